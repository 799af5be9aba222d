/*
 * Posted for message 4120 so relayoutAndRefresh, which changes views and window attributes, runs
 * on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

class RefreshRunnable implements Runnable {

    final FloatMainDialog dialog;

    RefreshRunnable(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {

        this.dialog.relayoutAndRefresh();

    }
}
