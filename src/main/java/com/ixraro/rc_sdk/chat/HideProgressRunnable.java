/*
 * Runnable that hides one progress bar; UserInfoCallback2 posts it to the UI thread when its user
 * info request times out.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;
import android.widget.ProgressBar;

class HideProgressRunnable implements Runnable {
    final UserInfoCallback2 owner;
    private final ProgressBar progressBar;

    HideProgressRunnable(UserInfoCallback2 callback, ProgressBar bar) {
        owner = callback;
        progressBar = bar;
    }

    @Override
    public void run() {
        progressBar.setVisibility(View.GONE);
    }
}
