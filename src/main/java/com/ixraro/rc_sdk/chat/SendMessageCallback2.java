/*
 * Listens for the world-message send started by SendMessageClickListener and moves both outcomes
 * onto the UI thread. A timeout only closes the dialog through DismissDialogUiTask. Any response,
 * whatever it contains, closes the dialog and sets the message's page size to 1 through
 * DismissAndRefreshUiTask.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;

class SendMessageCallback2 implements ResponseListener {
	private final UserInfo message;
	private final Dialog dialog;
	final SendMessageClickListener parent;

	SendMessageCallback2(SendMessageClickListener parent, Dialog dialog,
			UserInfo message) {
		this.parent = parent;
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void onTimeout(long requestID) {
		this.parent.adapter.activity.runOnUiThread(new DismissDialogUiTask(
				this, this.dialog));
	}

	@Override
	public void onResponse(long requestID, PlayerData response) {
		this.parent.adapter.activity
				.runOnUiThread(new DismissAndRefreshUiTask(this, this.dialog,
						this.message));
	}

}
