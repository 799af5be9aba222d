/*
 * Shows the network-unavailable text in the tips view and hides topBackLayout;
 * ShowLoadingStateTask reverses both.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class NetworkErrorTask implements Runnable {
    final PrivateChatPage owner;
    NetworkErrorTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        this.owner.tipsView.setText("网络连接不可用，请稍后再试");
        this.owner.tipsView.setVisibility(View.VISIBLE);
        this.owner.topBackLayout.setVisibility(View.GONE);
        // chatAdapter can still be null here, and then only the views change.
        if(this.owner.chatAdapter != null) {
            this.owner.chatAdapter.notifyDataSetChanged();
        }

    }
}
