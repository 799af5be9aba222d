package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

import com.ixraro.rc_sdk.data.UserInfo;

import java.util.Iterator;

/**
 * Marks the pending voice message whose NickName equals messageId as failed to upload, keeps the
 * local file as its content for a resend, and scrolls to the bottom.
 */
class MarkMessageSentTask implements Runnable {
    final PrivateChatPage owner;
    private final long messageId;
    private final String content;
    MarkMessageSentTask(PrivateChatPage page, long messageId, String content) {
        this.owner = page;
        this.messageId = messageId;
        this.content = content;
    }

    public void run() {
        Iterator iterator = this.owner.messageList.iterator();

        while(iterator.hasNext()) {
            UserInfo message = (UserInfo)iterator.next();
            // Pending messages store their send time in NickName, so it is compared as a decimal
            // string; every match is updated, not just the first.
            if(message.getNickName() != null && message.getNickName().equals("" + this.messageId)) {
                message.setGameLevelName(this.content);
                message.setBanState(1);
                message.setPageSize(-1);
            }
        }

        // Refreshes first so the count used for the scroll includes the change.
        this.owner.chatAdapter.notifyDataSetChanged();
        ((ListView) this.owner.chatListView.getRefreshableView()).setSelection(((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1);
    }
}
