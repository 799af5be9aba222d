package com.ixraro.rc_sdk.ui;

/**
 * Shows the network error text and hides the top bar.
 */
class NetworkErrorTask implements Runnable {
    final PrivateChatPage owner;
    NetworkErrorTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        this.owner.tipsView.setText("网络连接不可用，请稍后再试");
        this.owner.tipsView.setVisibility(0);
        this.owner.topBackLayout.setVisibility(8);
        // The adapter may not be created yet when this runs.
        if(this.owner.chatAdapter != null) {
            this.owner.chatAdapter.notifyDataSetChanged();
        }

    }
}
