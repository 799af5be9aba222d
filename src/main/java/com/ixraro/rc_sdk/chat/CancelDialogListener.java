package com.ixraro.rc_sdk.chat;

import android.content.DialogInterface;

import com.ixraro.rc_sdk.stats.StatsManager;

class CancelDialogListener implements DialogInterface.OnCancelListener {

    final ChatMessageAdapter adapter;

    CancelDialogListener(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
            // Records only that the dialog was cancelled; nothing else changes.
            StatsManager.getInstance().record(31, 1);
    }
	
}
