/*
 * Posted for message 4112. On the world tab it shows the private tab's red dot; on the private tab
 * it reloads the conversation list instead.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class RedPointRunnable implements Runnable {

    final FloatMainDialog dialog;

    RedPointRunnable(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (this.dialog.currentTab == 0) {
            this.dialog.redPointImg.setVisibility(View.VISIBLE);
        }
        if (this.dialog.currentTab == 1) {
            this.dialog.privatePage.refreshList();
        }
    }
}
