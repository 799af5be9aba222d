/*
 * Clickable span that RefreshContentTask places over user names in the second (upper-half) chat
 * row.
 */
package com.ixraro.rc_sdk.ui;

import android.text.style.ClickableSpan;
import android.view.View;

class TopUserNameSpan extends ClickableSpan {
    final RefreshContentTask refreshTask;

    TopUserNameSpan(RefreshContentTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void onClick(View widget) {
    }
}
