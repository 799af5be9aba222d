/*
 * On click, opens the adapter's user-info dialog for one chat message, passing the message's total
 * and avatar URL as the two arguments.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class CoordinateClickListener implements View.OnClickListener {
	final WorldChatAdapter adapter;
	private final UserInfo message;

	CoordinateClickListener(WorldChatAdapter adapter, UserInfo message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		this.adapter.showUserInfoDialog(this.message.getTotal(),
				this.message.getAvatarUrl());
	}
}
