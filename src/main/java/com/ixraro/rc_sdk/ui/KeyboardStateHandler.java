/*
 * Turns KeyboardLayout state codes into relayout messages. Code −2 requests the 4120 default
 * layout only when no panel is open. Code −3 sends 4120 the first time and 4119 (onReset) after
 * that. Other codes are ignored.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.widget.KeyboardListener;

class KeyboardStateHandler implements KeyboardListener {

    final FloatMainDialog dialog;

    KeyboardStateHandler(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(int stateCode) {
        switch (stateCode) {
            case -2:
                if (!this.dialog.hasPendingInput()) {
                    MessageManager.getInstance().sendEmptyMessage(4120);
                }
                break;
            case -3:
                // The flag persists in SpUtil preferences, so the first-time branch runs once per
                // stored flag, not once per dialog.
                if(!this.dialog.prefs.getBoolean("screen_observer")){
                    this.dialog.prefs.putBoolean("screen_observer", true);
                    MessageManager.getInstance().sendEmptyMessage(4120);
                }else{
                    MessageManager.getInstance().sendEmptyMessage(4119);
                }
                break;
        }
    }
}
