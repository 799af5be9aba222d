/*
 * Runs when the floating dialog is cancelled, whether by a touch outside it, by FloatCloseListener
 * or by FloatTouchListener. It records a statistics count, collapses both tabs' panels, tells the
 * session it is done, releases the audio mute and broadcasts 4116, 4117 and 4120.
 */
package com.ixraro.rc_sdk.ui;

import android.content.DialogInterface;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;

class DialogCancelHandler implements DialogInterface.OnCancelListener {

    final FloatMainDialog dialog;

    DialogCancelHandler(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StatisticsReporter.getInstance().increment(2, 1);
        if(this.dialog.worldPage != null){
            this.dialog.worldPage.hidePanel();
        }
        if(this.dialog.privatePage != null){
            this.dialog.privatePage.pauseChat();
        }
        this.dialog.session.onDone();
        CommonFuncation.muteAudioFocus(this.dialog.activity, false);
        MessageManager.getInstance().sendEmptyMessage(4116);
        MessageManager.getInstance().sendEmptyMessage(4117);
        MessageManager.getInstance().sendEmptyMessage(4120);

    }
}
