/*
 * Receives the network result of the MUTE_ANOTHER_USER_REQ sent by MuteConfirmClickListener. A
 * timeout is only logged, so nothing changes locally; a response, whatever its contents, posts
 * MuteSuccessRunnable to record the mute and update the button.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Dialog;

import com.ixraro.protocol.PlayerData;
import com.ixraro.utils.log.Logger2;

class MuteRequestCallback implements com.ixraro.rc_sdk.networker.ResponseListener {
	final MuteConfirmClickListener confirmListener;
	private final int userId;
    private final String userName;
    private final int muteFlag;
	private final Dialog dialog;

    MuteRequestCallback(MuteConfirmClickListener confirmListener, int userId, String userName, int muteFlag, Dialog dialog) {
		this.confirmListener = confirmListener;
		this.userId = userId;
        this.userName = userName;
        this.muteFlag = muteFlag;
		this.dialog = dialog;
	}
	@Override
	public void onTimeout(long packetNo) {
		Logger2.error(PrivateChatPage.logTag,"send MUTE_ANOTHER_USER_REQ message time out");
	}

	@Override
	public void onResponse(long packetNo, PlayerData response) {
		Logger2.info(PrivateChatPage.logTag,"send MUTE_ANOTHER_USER_REQ message response");
		// The runnable changes banButton, and views may only be changed on the UI thread.
		confirmListener.muteUserListener.chatPage.activity.runOnUiThread(new MuteSuccessRunnable(this, userId,userName,muteFlag, dialog));
	}

}
