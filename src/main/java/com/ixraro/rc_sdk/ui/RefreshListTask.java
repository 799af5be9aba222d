package com.ixraro.rc_sdk.ui;

/**
 * Redraws the chat rows from the current list.
 */
class RefreshListTask implements Runnable {
    final PrivateChatPage owner;
    RefreshListTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        this.owner.chatAdapter.notifyDataSetChanged();
    }
}
