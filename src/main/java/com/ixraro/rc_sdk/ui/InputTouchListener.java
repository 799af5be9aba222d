/*
 * On each touch-down on the message input, closes the emoji panel, opens the soft keyboard, resets
 * the input container's background and calls the recorder's onReset. Every touch event, whatever
 * its action, then adds one to statistics counter 5.
 */
package com.ixraro.rc_sdk.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class InputTouchListener implements View.OnTouchListener {
    final WorldChatView chatPanel;

    InputTouchListener(WorldChatView chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            this.chatPanel.hidePanel();

            CommonFuncation.showInputMethodForQuery(this.chatPanel.activity,
                    this.chatPanel.messageInput);
            this.chatPanel.faceContent.setBackgroundResource(ResourceIds.getDrawableId(
                    this.chatPanel.activity, "cy_holdspeak_btn_selector"));

            this.chatPanel.recorder.onReset();

            break;
        default:
            break;
        }
        StatisticsReporter.getInstance().increment(5, 1);
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false;
    }
}
