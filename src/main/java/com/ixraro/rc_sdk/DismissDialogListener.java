/*
 * Click listener that dismisses the dialog passed at construction whenever the clicked view fires.
 */
package com.ixraro.rc_sdk;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final GTSDK sdk;

    private final Dialog dialog;

    DismissDialogListener(GTSDK sdk, Dialog dialog) {
        this.sdk = sdk;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
