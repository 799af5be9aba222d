package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

import com.ixraro.rc_sdk.data.UserInfo;

import java.util.Iterator;

/**
 * Marks matching pending voice messages as uploaded, with the file's URL as content, then scrolls
 * to the bottom; the next bind of the row sends them.
 */
class MarkMessageSentTaskAlt implements Runnable {
    final PrivateChatPage owner;
    private final long messageId;
    private final String content;
    MarkMessageSentTaskAlt(PrivateChatPage page, long messageId, String content) {
        this.owner = page;
        this.messageId = messageId;
        this.content = content;
    }

    public void run() {
        Iterator iterator = this.owner.messageList.iterator();

        while(iterator.hasNext()) {
            UserInfo  message = (UserInfo)iterator.next();
            // Matches on the millisecond timestamp string stored in NickName; several entries with
            // the same id would all be updated.
            if(message.getNickName() != null && message.getNickName().equals("" + this.messageId)) {
                message.setGameLevelName(this.content);
                message.setBanState(1);
            }
        }

        // Notify before reading getCount so the selection targets the last row.
        this.owner.chatAdapter.notifyDataSetChanged();
        ((ListView) this.owner.chatListView.getRefreshableView()).setSelection(((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1);
    }
}
