/*
 * Writes the given text into the given text view, then makes that view visible; callers pick the
 * view, such as tipsView for error messages.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.TextView;

class SetTextVisibleTask implements Runnable {
    final PrivateChatPage owner;
    private final TextView textView;
    private final String text;
    SetTextVisibleTask(PrivateChatPage chatSession, TextView tipsView, String errorMessage) {
        this.owner = chatSession;
        this.textView = tipsView;
        this.text = errorMessage;
    }

    public void run() {
        this.textView.setText(this.text);
        this.textView.setVisibility(View.VISIBLE);
    }
}
