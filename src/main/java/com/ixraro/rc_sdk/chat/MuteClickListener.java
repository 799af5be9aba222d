/*
 * Opens a sized confirmation dialog when the profile's mask button is clicked and wires its two
 * buttons. OK gets a MuteConfirmListener with the target id, user info, avatar view and dialog,
 * which sends the mute request. Cancel gets a DismissClickListener2, which only closes the dialog.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.dialog.DialogHelper;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.res.ResourceIds;

class MuteClickListener implements View.OnClickListener{

	private final int targetId;
	private final UserInfo userInfo;
	private final ImageView avatarView;

	MuteClickListener(ProfileRefresher owner, int targetId, UserInfo userInfo,
                      ImageView avatarView) {

		this.owner = owner;
		this.targetId = targetId;
		this.userInfo = userInfo;
		this.avatarView = avatarView;
	}

	@Override
	public void onClick(View v) {
		// Counts each click on the mask button under statistics key 35, before the user confirms
		// anything.
		StatisticsReporter.getInstance().increment(35, 1);

		// The inflater and activity are reached through the owner chain back from
		// ProfileRefresher, and the layout is inflated without a parent.
		View root = owner.owner.owner.inflater.inflate(ResourceIds.getLayoutId(owner.owner.owner.activity, "cy_base_dialog"), null);

		Button okButton = (Button)root.findViewById(ResourceIds.getViewId(owner.owner.owner.activity, "cy_dialog_ok"));
		Button cancelButton = (Button)root.findViewById(ResourceIds.getViewId(owner.owner.owner.activity, "cy_dialog_cancel"));
		root.findViewById(ResourceIds.getViewId(owner.owner.owner.activity, "cy_dialog_content"));

		// The dialog must exist before the two listeners are made, since both hold it in order to
		// dismiss it later.
		Dialog dialog = DialogHelper.showSizedDialog(owner.owner.owner.activity, "", root, 560, 446);

		// 确定屏蔽用户
		okButton.setOnClickListener(new MuteConfirmListener(this, targetId, userInfo, avatarView, dialog));
		// 取消屏蔽用户
		cancelButton.setOnClickListener(new DismissClickListener2(this, dialog));

	}

	final ProfileRefresher owner;
}
