package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

/**
 * Selects the last row; does nothing before the list exists.
 */
class ScrollToBottomTask implements Runnable {
    final PrivateChatPage owner;
    ScrollToBottomTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        // Null when the page has no view yet.
        if(this.owner.chatListView != null) {
            ((ListView) this.owner.chatListView.getRefreshableView()).setSelection(((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1);
        }

    }
}
