/*
 * Counts dialog cancellations: when the dialog this listener is attached to is cancelled, it adds
 * one to statistics counter 31 and does nothing else.
 */
package com.ixraro.rc_sdk.chat;

import android.content.DialogInterface;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class CancelDialogListener implements DialogInterface.OnCancelListener {

    final PrivateChatAdapter2 adapter;

    CancelDialogListener(PrivateChatAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
            StatisticsReporter.getInstance().increment(31, 1);
    }
	
}
