/*
 * Undoes NetworkErrorTask's layout by hiding the page's tips view and showing its topBackLayout
 * again.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class ShowLoadingStateTask implements Runnable {
    final PrivateChatPage owner;
    ShowLoadingStateTask(PrivateChatPage privateChatPage) {
        this.owner = privateChatPage;
    }

    public void run() {
        this.owner.tipsView.setVisibility(View.GONE);
        this.owner.topBackLayout.setVisibility(View.VISIBLE);
    }
}
