/*
 * SendMessageCallback2 posts this task when a send gets a response. It dismisses the dialog and
 * sets the message's page size to 1, which ChatMessageCallback no longer treats as pending. It
 * then refreshes the adapter's list.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;

import com.ixraro.rc_sdk.data.UserInfo;

class DismissAndRefreshUiTask implements Runnable {
	private final UserInfo message;
	private final Dialog dialog;
	final SendMessageCallback2 parent;  //句柄

	DismissAndRefreshUiTask(SendMessageCallback2 parent, Dialog dialog,
			UserInfo message) {
		this.parent = parent;
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void run() {
		this.dialog.dismiss();
		this.message.setPageSize(1);
		this.parent.parent.adapter.notifyDataSetChanged();
	}

}
