/*
 * Runnable that hides the chat page's tips view, such as the network notice NetworkErrorTask
 * shows.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class HideErrorTask implements Runnable {
    final PrivateChatPage owner;
    HideErrorTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        this.owner.tipsView.setVisibility(View.GONE);
    }
}
