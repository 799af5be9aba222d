/*
 * Builds and sends the mute request when the dialog's OK button is clicked. The target id goes
 * into a PageCount builder that is attached as the request's activity, and the request is typed
 * MUTE_ANOTHER_USER_REQ. MessageRouter then delivers the reply to a MuteResponseCallback.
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
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.MessageRouter;

class MuteConfirmListener implements View.OnClickListener{

	private final int targetId;
	private final UserInfo userInfo;
	private final ImageView avatarView;
	private final Dialog dialog;

	MuteConfirmListener(MuteClickListener owner, int targetId, UserInfo userInfo,
                        ImageView avatarView, Dialog dialog) {
		this.owner = owner;
		this.targetId = targetId;
		this.userInfo = userInfo;
		this.avatarView = avatarView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		PlayerDataBuilder request = PlayerData.newBuilder();
		ActivityBuilder mReq = PageCount.newBuilder();//声明Req
		mReq.setValue(targetId);
		request.setActivity(mReq);
		request.setType(ProtocolType.MUTE_ANOTHER_USER_REQ);

		// The dialog is not closed here; it stays open until a response reaches
		// MuteSuccessRunnable, which dismisses it.
		MessageRouter.getInstance().send(request, new MuteResponseCallback(this, userInfo, avatarView, dialog));
	}

	final MuteClickListener owner;
}
