/*
 * Handles touches on the dialog's root view. While a panel or popup is open, a touch only
 * broadcasts 4120, which relayouts and collapses them; otherwise it cancels the dialog and stops
 * GTSDK. It runs for every motion event of a gesture and never consumes the touch.
 */
package com.ixraro.rc_sdk.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.message.MessageManager;

class FloatTouchListener implements View.OnTouchListener {

    final FloatMainDialog dialog;

    FloatTouchListener(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(this.dialog.hasPendingInput()){
            MessageManager.getInstance().sendEmptyMessage(4120);
        }else{
            this.dialog.cancel();
            GTSDK.getInstance().stop();
        }
        return false;
    }
}
