/*
 * Loads an older page of the conversation when the list is pulled to refresh. It prepends messages
 * fetched before firstMessageId, moves that cursor to the new first row and restores the view near
 * its previous place. A null firstMessageId skips loading entirely.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.chat2.SessionManager;

import java.util.List;

class LoadHistoryTask implements Runnable {
    final PrivateChatPage owner;
    LoadHistoryTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        if(this.owner.firstMessageId != null) {
            DaoProvider.getPrivateChatDao(this.owner.activity).updateSender(this.owner.userId, this.owner.userId, this.owner.userGender);
            List history = ChatDao.getInstance().loadChatMessages(this.owner.activity, SessionManager.getInstance().getUserInfo().getRoomId(), this.owner.userId, this.owner.firstMessageId, this.owner.userGender);
            // Inserting at index 0 keeps the rows already shown after the fetched page.
            this.owner.messageList.addAll(0, history);

            if(this.owner.messageList.size() > 0) {
                // The first row's getCity() value becomes the cursor for the next pull.
                this.owner.firstMessageId = ((UserInfo) this.owner.messageList.get(0)).getCity();
            }

            // After the redraw the selection is count - 1 - loadOffset - 1; for example 30 rows
            // with loadOffset 3 selects row 25.
            this.owner.chatAdapter.notifyDataSetChanged();
            ((ListView) this.owner.chatListView.getRefreshableView()).setSelection((((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1) - this.owner.loadOffset - 1);
        }

        // Called even when nothing was loaded, so the pull-to-refresh header is reset in every
        // case.
        this.owner.chatListView.onRefreshComplete();
    }
}
