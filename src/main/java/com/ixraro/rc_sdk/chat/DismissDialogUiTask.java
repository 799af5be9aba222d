/*
 * SendMessageCallback2 posts this task on a send timeout. It only dismisses the dialog and leaves
 * the message's page size unchanged.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;

class DismissDialogUiTask implements Runnable {
	private final Dialog dialog;
	final SendMessageCallback2 parent; // 句柄

	DismissDialogUiTask(SendMessageCallback2 parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;

	}

	@Override
	public void run() {
		this.dialog.dismiss();
	}

}
