/*
 * Scheduled by showTip after 500 ms, it posts TipDismissTask to the UI thread; owner.context must
 * be an Activity for the cast.
 */
package com.ixraro.rc_sdk.widget;

import android.app.Activity;

class TipHideTask implements Runnable {
    final VoiceRecordManager owner;
	TipHideTask(VoiceRecordManager owner) {
        this.owner = owner;
	}

	@Override
	public void run() {
        ((Activity) owner.context).runOnUiThread(new TipDismissTask(this));
	}
}
