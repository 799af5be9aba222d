/*
 * Receives the server's answer to the mute request. A timeout is only logged, while any response,
 * whatever it contains, is handed to MuteSuccessRunnable to update the avatar and close the
 * dialog.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.widget.ImageView;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class MuteResponseCallback implements ResponseListener {

	private final UserInfo userInfo;
	private final ImageView avatarView;
	private final Dialog dialog;

	MuteResponseCallback(MuteConfirmListener owner, UserInfo userInfo,
                         ImageView avatarView, Dialog dialog) {
		this.owner = owner;
		this.userInfo = userInfo;
		this.avatarView = avatarView;
		this.dialog = dialog;
	}

	@Override
	public void onTimeout(long t) {
		Logger2.error(PrivateChatAdapter2.TAG, "send MUTE_ANOTHER_USER_REQ message time out");
	}

	@Override
	public void onResponse(long t, PlayerData resp) {
		Logger2.info(PrivateChatAdapter2.TAG, "send MUTE_ANOTHER_USER_REQ message response");

		// Views and dialogs may only be touched on the UI thread, so the update is posted through
		// the activity found via the owner chain.
		owner.owner.owner.owner.owner.activity.runOnUiThread(new MuteSuccessRunnable(this, userInfo, avatarView, dialog));
	}

	final MuteConfirmListener owner;
}
