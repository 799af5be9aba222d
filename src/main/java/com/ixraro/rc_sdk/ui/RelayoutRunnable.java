/*
 * Posted for message 4119 so the dialog's onReset layout runs on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

class RelayoutRunnable implements Runnable {
    final FloatMainDialog dialog;

    RelayoutRunnable(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.onReset();
    }
}
