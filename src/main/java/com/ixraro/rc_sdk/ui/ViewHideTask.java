/*
 * Runnable that hides a TextView with GONE, so the view also gives up its layout space;
 * UiThreadHider runs it on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.TextView;

class ViewHideTask implements Runnable {

    final UiThreadHider parent;
    private final TextView textView;

    ViewHideTask(UiThreadHider parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.setVisibility(View.GONE);
    }

}
