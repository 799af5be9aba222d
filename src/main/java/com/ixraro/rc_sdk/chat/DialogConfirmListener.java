package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

/**
 * The dialog closes before the store is told, so the callback never sees it still showing.
 */
class DialogConfirmListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final Dialog dialog;
    private final String text;

    DialogConfirmListener(WorldChatAdapter adapter, Dialog dialog, String text) {
        super();
        this.adapter = adapter;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The adapter's current shownUserId and shownUserGender are read at click time, not when
        // the dialog was built.
        adapter.chatStore.onResult(adapter.shownUserId, text, adapter.shownUserGender);
    }
}
