/*
 * Appends one message row to the panel's shared list, refreshes the adapter, and then decides
 * whether to follow the new row. If the caller asks for scrolling, the list always jumps to the
 * last row. Otherwise it follows only when the user is already near the bottom, and shows a
 * new-message tip at most once when the user is scrolled up.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.ListView;

import com.ixraro.rc_sdk.data.UserInfo;

class AddMessageRunnable implements Runnable {
final WorldChatView	panel;
private final UserInfo			message;
private final boolean		scrollToEnd;

AddMessageRunnable(WorldChatView	worldChatView, UserInfo	info, boolean	scrollToEnd){
	panel		=worldChatView;
	message 	=info;
	this.scrollToEnd=scrollToEnd;
}

@Override
public void run() {
    panel.messages.add(message);
    panel.adapter.notifyDataSetChanged();
    if (scrollToEnd) {
        ((ListView) panel.listView.getRefreshableView()).setSelection(((ListView) panel.listView.getRefreshableView()).getCount() - 1);
    }else{
        // Example: with 20 rows and last visible position 17, 20 > 19, so the list stays put; at
        // position 18, 20 > 20 fails and it jumps to the end.
        if (((ListView) panel.listView.getRefreshableView()).getCount() > ((ListView) panel.listView.getRefreshableView()).getLastVisiblePosition()+2) {
            // The key is written right after the tip shows, so later messages skip the tip while
            // the key exists.
            if(!panel.prefs.contains("isNewMessageRemind")){
                panel.showTip("您有新的消息",panel.sendFailView);
                panel.prefs.putBoolean("isNewMessageRemind",true);
            }
        } else {
            ((ListView) panel.listView.getRefreshableView()).setSelection(((ListView) panel.listView.getRefreshableView()).getCount() - 1);
            panel.sendFailView.setVisibility(View.GONE);
        }
    }

}
}
