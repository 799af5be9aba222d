/*
 * On each touch-down in the chat input, closes any popup, shows the soft keyboard, resets the chat
 * session and counts the event; it never consumes the touch.
 */
package com.ixraro.rc_sdk.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;

class ChatInputTouchListener implements View.OnTouchListener {
    final PrivateChatPage owner;
    ChatInputTouchListener(PrivateChatPage page) {
        this.owner = page;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch(motionEvent.getAction()) {
            case 0:
                this.owner.hidePopup();
                CommonFuncation.showInputMethodForQuery(this.owner.activity, this.owner.inputEditText);
                this.owner.chatSession.onReset();
                StatisticsReporter.getInstance().increment(17, 1);
            // The down case falls through here, so returning false leaves the touch for the
            // EditText to handle as well.
            default:
                return false;
        }
    }
}
