package com.ixraro.rc_sdk.ui;

/**
 * Hides the tip bar and shows the top back layout.
 */
class ShowLoadingStateTask implements Runnable {
    final PrivateChatPage owner;
    ShowLoadingStateTask(PrivateChatPage privateChatPage) {
        this.owner = privateChatPage;
    }

    public void run() {
        this.owner.tipsView.setVisibility(8);
        this.owner.topBackLayout.setVisibility(0);
    }
}
