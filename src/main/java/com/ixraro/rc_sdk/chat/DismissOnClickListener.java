/*
 * Closes the given dialog on a tap and does nothing else; the BlockUserClickListener passed in is
 * only stored.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final BlockUserClickListener parent;
    private final Dialog dialog;

    DismissOnClickListener(BlockUserClickListener parent, Dialog dialog) {
        super();
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
