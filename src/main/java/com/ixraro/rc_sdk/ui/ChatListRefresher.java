/*
 * Runnable that tells the world chat list adapter its data changed, so the visible rows redraw.
 */
package com.ixraro.rc_sdk.ui;

class ChatListRefresher implements Runnable {
    final WorldChatView chat;

    ChatListRefresher(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void run() {
        chat.adapter.notifyDataSetChanged();
    }
}
