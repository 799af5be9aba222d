/*
 * Cancels the floating dialog on click; FloatMainDialog attaches it to gtButton, and the cancel
 * runs DialogCancelHandler.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

/**
 * 关闭监听
 */
class FloatCloseListener implements View.OnClickListener {

    final FloatMainDialog dialog;

    FloatCloseListener(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
