/*
 * Counts statistic 31 when the attached dialog is cancelled, for example by a back press or an
 * outside touch; it changes no other state.
 */
package com.ixraro.rc_sdk.chat;

import android.content.DialogInterface;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final WorldChatAdapter adapter;

    DialogCancelListener(WorldChatAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StatisticsReporter.getInstance().increment(31, 1);
    }
}
