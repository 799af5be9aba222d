/*
 * UI-thread half of HideViewOnUiThreadTask; it sets the text view it was given to GONE, which also
 * removes it from layout.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.TextView;

class HideViewTask implements Runnable {
    final HideViewOnUiThreadTask parent;
    private final TextView textView;
    HideViewTask(HideViewOnUiThreadTask parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    public void run() {
        this.textView.setVisibility(View.GONE);
    }
}
