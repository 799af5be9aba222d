/*
 * Click handler that only dismisses the dialog it holds; showResendDialog attaches it to the
 * button with view id cy_dialog_cancel.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

class CancelBlockClickListener implements View.OnClickListener {
    final PrivateChatAdapter2 owner;
    private final Dialog dialog;

    CancelBlockClickListener(PrivateChatAdapter2 adapter, Dialog dialog) {
        owner = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
