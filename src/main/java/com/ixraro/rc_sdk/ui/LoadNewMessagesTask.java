/*
 * Appends messages newer than the given keys to the open conversation, then either scrolls to them
 * or keeps the position and shows a one-off new-message tip. loadOffset accumulates how many rows
 * arrived this way, and LoadHistoryTask subtracts it when restoring its position. firstLoad gates
 * the tip and is set again by ChatListScrollListener.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.ListView;

import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;

import java.util.List;

class LoadNewMessagesTask implements Runnable {
    final PrivateChatPage owner;
    private final String lastKey;
    private final String userKey;
    LoadNewMessagesTask(PrivateChatPage page, String lastKey, String userKey) {
        this.owner = page;
        this.lastKey = lastKey;
        this.userKey = userKey;
    }

    public void run() {
        // Nothing is loaded or shown while getRelationship for this room and partner returns 1.
        if(OneToOneChatManager.getInstance().getRelationship(this.owner.activity, SessionManager.getInstance().getUserInfo().getRoomId(), this.owner.userId) != 1) {
            List newMessages = ChatDao.getInstance().loadChatMessagesByTime(this.owner.activity, SessionManager.getInstance().getUserInfo().getRoomId(), this.owner.userId, this.lastKey, this.userKey);
            this.owner.messageList.addAll(newMessages);
            // Counts the appended rows for LoadHistoryTask's selection offset.
            this.owner.loadOffset = this.owner.loadOffset + newMessages.size();
            this.owner.chatAdapter.notifyDataSetChanged();
            if(newMessages.size() > 0) {
                // only jump to the bottom when the user is already near it, otherwise show a hint
                if(((ListView) this.owner.chatListView.getRefreshableView()).getCount() > ((ListView) this.owner.chatListView.getRefreshableView()).getLastVisiblePosition() + 2) {
                    // Example: 50 rows with last visible 45 gives 50 > 47 and lands here; once
                    // firstLoad is false, later arrivals show no tip until it is set again.
                    if(this.owner.firstLoad) {
                        this.owner.showTip("您有新的消息", this.owner.sendFailView);
                        this.owner.firstLoad = false;
                    }
                } else {
                    ((ListView) this.owner.chatListView.getRefreshableView()).setSelection(((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1);
                    // The new-message tip was shown in sendFailView, so moving to the new rows
                    // hides it.
                    this.owner.sendFailView.setVisibility(View.GONE);
                }
            }
        }

    }
}
