/*
 * Sends empty message 4129 through MessageManager on every touch of the view. It returns false, so
 * the touch is not consumed and normal handling continues.
 */
package com.ixraro.rc_sdk.chat;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;

class TouchLogListener implements View.OnTouchListener {
    final PrivateChatAdapter parent;

    TouchLogListener(PrivateChatAdapter parent) {
        super();
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MessageManager.getInstance().sendEmptyMessage(4129);
        return false;
    }
}
