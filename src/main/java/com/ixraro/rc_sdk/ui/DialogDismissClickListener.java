/*
 * Cancel-button handler for the mute confirmation dialog that MuteUserClickListener builds; a
 * click only dismisses that dialog and sends no request.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener{
	final MuteUserClickListener muteUserListener;
	private final Dialog dialog;
	DialogDismissClickListener(MuteUserClickListener muteUserListener, Dialog dialog) {
		this.muteUserListener = muteUserListener;
		this.dialog = dialog;
	}
	public void onClick(View v) {
		dialog.dismiss();
	}
}
