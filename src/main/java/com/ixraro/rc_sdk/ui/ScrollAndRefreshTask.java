package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

/**
 * Scrolls to the last row, then refreshes the adapter.
 */
class ScrollAndRefreshTask implements Runnable {
    final PrivateChatPage owner;
    ScrollAndRefreshTask(PrivateChatPage privateChatPage) {
        this.owner = privateChatPage;
    }

    public void run() {
        if(this.owner.chatListView != null) {
            ((ListView) this.owner.chatListView.getRefreshableView()).setSelection(((ListView) this.owner.chatListView.getRefreshableView()).getCount() - 1);
            // Refresh comes after the scroll, so rows added just before may not be counted.
            this.owner.chatAdapter.notifyDataSetChanged();
        }

    }
}
