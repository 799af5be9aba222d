/*
 * Runnable that can run on any thread and hands the hiding of a TextView to the activity's UI
 * thread through a ViewHideTask.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.TextView;

class UiThreadHider implements Runnable {

    final WorldChatView chat;
    private final TextView textView;

    UiThreadHider(WorldChatView chat, TextView textView) {
        this.chat = chat;
        this.textView = textView;
    }

    @Override
    public void run() {
        // runOnUiThread runs the task at once when already on the UI thread, and posts it
        // otherwise.
        chat.activity.runOnUiThread(new ViewHideTask(this, textView));
    }

}
