/*
 * Runnable that writes the given text into the given TextView and then makes the view visible.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.TextView;

class TextShower implements Runnable {

    final WorldChatView chat;
    private final TextView textView;
    private final String text;

    TextShower(WorldChatView chat, TextView textView, String text) {
        this.chat = chat;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        textView.setText(text);
        // Visibility is set after the text, so the view appears already filled.
        textView.setVisibility(View.VISIBLE);
    }

}
