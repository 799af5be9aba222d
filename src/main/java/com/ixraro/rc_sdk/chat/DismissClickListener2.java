/*
 * Closes the mute confirmation dialog when its cancel button is clicked, sending no request and
 * changing nothing else.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

	private final Dialog dialog;

	DismissClickListener2(MuteClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final MuteClickListener owner;
}
