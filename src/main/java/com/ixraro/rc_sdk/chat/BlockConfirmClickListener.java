/*
 * Handles the confirm button of the dialog opened by BlockUserClickListener. It asks
 * OneToOneChatManager for the relationship between the session room and userId. Relationship 1
 * posts a ShieldStatusUpdater to the UI thread and counts statistic 53. Any other value counts
 * statistic 36 and sends MUTE_ANOTHER_USER_REQ with a MuteUserCallback.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixraro.protocol.ActivityBuilder;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PageCount;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class BlockConfirmClickListener implements View.OnClickListener {
	final BlockUserClickListener parent;
	private final int userId;
	private final ImageView avatarView;
	private final Dialog dialog;
	private final String username;

	BlockConfirmClickListener(BlockUserClickListener parent, int userId,
			Dialog dialog, String username, ImageView avatarView) {
		this.parent = parent;
		this.userId = userId;
		this.dialog = dialog;
		this.username = username;
		this.avatarView = avatarView;

	}

	@Override
	public void onClick(View v) {
		// The three parent hops go from BlockUserClickListener to UserInfoUiTask to
		// UserInfoCallback, whose adapter supplies the activity.
		if (OneToOneChatManager.getInstance().getRelationship(
				this.parent.parent.parent.adapter.activity,
				SessionManager.getInstance().getUserInfo().getRoomId(),
				this.userId) == 1) {
			StatisticsReporter.getInstance().increment(53, 1);

			// The updater is posted through runOnUiThread with the same userId, username and
			// avatar view this listener was built with.
			this.parent.parent.parent.adapter.activity.runOnUiThread(new ShieldStatusUpdater(this, this.userId,
					this.username, this.avatarView));

		} else {
			StatisticsReporter.getInstance().increment(36, 1);

			PlayerDataBuilder muteUser = PlayerData.newBuilder();
			ActivityBuilder user = PageCount.newBuilder();
			// Uses the user id saved by UserInfoUiTask from the last user-info response, not this
			// listener's userId.
			user.setValue(this.parent.parent.parent.adapter.shownUserId);
			muteUser.setActivity(user);
			muteUser.setType(ProtocolType.MUTE_ANOTHER_USER_REQ);
			MessageRouter.getInstance().send(muteUser,
					new MuteUserCallback(this, this.userId, this.username,
							this.avatarView));

		}
		// This runs after either branch, so the dialog closes whether a local update was posted or
		// a request was sent.
		this.dialog.dismiss();
	}
}
