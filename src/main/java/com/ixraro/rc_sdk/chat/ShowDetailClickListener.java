/*
 * On click, hands the message captured at construction to the adapter's showResendDialog and does
 * nothing else.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class ShowDetailClickListener implements View.OnClickListener {
	final WorldChatAdapter adapter;
	private final UserInfo message;

	ShowDetailClickListener(WorldChatAdapter adapter, UserInfo message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		this.adapter.showResendDialog(this.message);
	}
}
