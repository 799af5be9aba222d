/*
 * Posted 3000 ms after a chat message; switches to the UI thread to run ClearChatTask.
 */
package com.ixraro.rc_sdk.ui;

class HideChatTask implements Runnable {
    final FloatButton floatButton;

    @Override
    public void run() {
        this.floatButton.activity.runOnUiThread(new ClearChatTask(this));
    }

    HideChatTask(FloatButton fbtn) {
        this.floatButton = fbtn;
    }
}
