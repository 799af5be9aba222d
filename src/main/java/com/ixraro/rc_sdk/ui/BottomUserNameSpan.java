/*
 * Clickable span that RefreshContentTask places over user names in the first (lower-half) chat
 * row.
 */
package com.ixraro.rc_sdk.ui;

import android.text.style.ClickableSpan;
import android.view.View;

class BottomUserNameSpan extends ClickableSpan {
    final RefreshContentTask refreshTask;

    BottomUserNameSpan(RefreshContentTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void onClick(View widget) {
    }
}
