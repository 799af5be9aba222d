/*
 * Applies a confirmed mute on the UI thread: it records the muted user as a contact, counts the
 * event, shows the masked image on the avatar and closes the dialog.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.widget.ImageView;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.res.ResourceIds;

class MuteSuccessRunnable implements Runnable {

	private final UserInfo userInfo;
	private final ImageView avatarView;
	private final Dialog dialog;

	MuteSuccessRunnable(MuteResponseCallback owner, UserInfo userInfo,
                        ImageView avatarView, Dialog dialog) {
		this.owner = owner;
		this.userInfo = userInfo;
		this.avatarView = avatarView;
		this.dialog = dialog;
	}

	@Override
	public void run() {

		// Saves the muted user's rank, avatar URL and VIP level under the current session's room
		// id, with the fixed values 1 and 0 between them.
		DaoProvider.getNearContactDao(owner.owner.owner.owner.owner.owner.activity).saveContact(
                SessionManager.getInstance().getUserInfo().getRoomId(), userInfo.getRank(), userInfo.getAvatarUrl(), 1,
				0, userInfo.getVipLevel());

		StatisticsReporter.getInstance().increment(36, 1);

		avatarView.setImageResource(ResourceIds.getDrawableId(owner.owner.owner.owner.owner.owner.activity, "cy_img_masked"));
		dialog.dismiss();
	}

	final MuteResponseCallback owner;
}
