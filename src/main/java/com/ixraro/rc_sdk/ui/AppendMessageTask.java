/*
 * Runnable that appends one message to the chat page's list, redraws the adapter, then selects the
 * last row so the new message is shown at the bottom.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

import com.ixraro.rc_sdk.data.UserInfo;

class AppendMessageTask implements Runnable {
    final PrivateChatPage owner;
    private final UserInfo message;
    AppendMessageTask(PrivateChatPage page, UserInfo message) {
        this.owner = page;
        this.message = message;
    }

    public void run() {
        this.owner.messageList.add(this.message);
        this.owner.chatAdapter.notifyDataSetChanged();
        ((ListView) this.owner.chatListView.getRefreshableView()).setSelection(((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1);
    }
}
