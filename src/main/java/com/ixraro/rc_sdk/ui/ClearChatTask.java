/*
 * Hides both chat preview rows on the UI thread and clears hideTask, so handleMessage finds no
 * pending hide.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class ClearChatTask implements Runnable {
    final HideChatTask hideChatTask;

    @Override
    public void run() {
    	this.hideChatTask.floatButton.firstChatItem.setVisibility(View.GONE);
    	this.hideChatTask.floatButton.secondChatItem.setVisibility(View.GONE);
        this.hideChatTask.floatButton.hideTask = null;
    }

    ClearChatTask(HideChatTask hideChatTask) {
        this.hideChatTask = hideChatTask;
    }
}
