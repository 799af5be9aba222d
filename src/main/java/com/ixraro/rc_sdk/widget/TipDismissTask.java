/*
 * Runs on the UI thread, closing the tip dialog and clearing tipShowing so showTip accepts the
 * next tip.
 */
package com.ixraro.rc_sdk.widget;

 class TipDismissTask implements Runnable {
    final TipHideTask task;
    TipDismissTask(TipHideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.tipDialog.dismiss();
        task.owner.tipShowing = false;
    }
}
