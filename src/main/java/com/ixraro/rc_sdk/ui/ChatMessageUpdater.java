/*
 * Runnable that rewrites every world chat entry whose nickname equals the given id as text, then
 * refreshes the list and jumps to its last row.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

import com.ixraro.rc_sdk.data.UserInfo;

import java.util.List;

class ChatMessageUpdater implements Runnable {

    final WorldChatView chat;
    private final long messageId;
    private final String content;

    ChatMessageUpdater(WorldChatView chat, long messageId, String content) {
        this.chat = chat;
        this.messageId = messageId;
        this.content = content;
    }

    @Override
    public void run() {

        // Every match is updated, not just the first; for messageId 42, any entry with nickname
        // "42" gets the content as gameLevelName, banState 1 and pageSize -1.
        for (UserInfo info : (List<UserInfo>) chat.messages) {
            if (info.getNickName() != null
                    && info.getNickName().equals(String.valueOf(messageId))) {
                info.setGameLevelName(content);
                info.setBanState(1);
                info.setPageSize(-1);
            }
        }
        // The adapter is refreshed first, then the selection moves to the last row, count - 1.
        chat.adapter.notifyDataSetChanged();
        ((ListView) chat.listView.getRefreshableView()).setSelection(((ListView) chat.listView
                .getRefreshableView()).getCount() - 1);
    }

}
