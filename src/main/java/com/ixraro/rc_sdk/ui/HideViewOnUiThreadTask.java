/*
 * Can run on any thread: it hands a HideViewTask for the given text view to the activity's UI
 * thread, where the view is hidden.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.TextView;

class HideViewOnUiThreadTask implements  Runnable {
    final PrivateChatPage owner;
    private final TextView textView;
    HideViewOnUiThreadTask(PrivateChatPage page, TextView textView) {
        this.owner = page;
        this.textView = textView;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new HideViewTask(this, this.textView));
    }
}
