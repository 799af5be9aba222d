/*
 * Closes the dialog given at construction when the bound view is clicked, and does nothing else.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final WorldChatAdapter adapter;
	private final Dialog dialog;

	DialogDismissListener(WorldChatAdapter adapter, Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
