/*
 * Switches the private chat screen between its list and an empty-state title, depending on whether
 * chatItems holds any entries, then refreshes the adapter in either case.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class EmptyStateUpdater implements Runnable {
    final PrivateChatListView host;

    EmptyStateUpdater(PrivateChatListView host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.chatItems.size() > 0) {
            host.listView.setVisibility(View.VISIBLE);
            host.emptyTitleView.setVisibility(View.GONE);
        } else {
            host.listView.setVisibility(View.GONE);
            host.emptyTitleView.setVisibility(View.VISIBLE);
            // The hint text is set here as well, so the empty state shows it even if
            // NoChatRecordHint never ran.
            host.emptyTitleView.setText("当前无任何私聊记录，\n赶紧找人聊天吧！");
        }
        host.adapter.notifyDataSetChanged();
    }
}
