/*
 * Opens a confirmation dialog when the user-info avatar is clicked. It counts statistic 35,
 * inflates cy_base_dialog and shows it at 560 by 446 through DialogHelper. The dialog text is
 * chosen from the relationship lookup: value 1 gives "是否解除屏蔽?", and any other value gives
 * "确定屏蔽对方?".
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.rc_sdk.dialog.DialogHelper;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.res.ResourceIds;

class BlockUserClickListener implements View.OnClickListener {
	final UserInfoUiTask parent; // 句柄
	private final int userId;
	private final String username;
	private final ImageView avatarView;

	/**
	 * The parameter named position is stored as userId, and the parameter named userId is stored
	 * as username. UserInfoUiTask passes its position and userId in that order.
	 */
	BlockUserClickListener(UserInfoUiTask parent, int position, String userId,
			ImageView avatarView) {
		this.parent = parent;
		this.userId = position;
		this.username = userId;
		this.avatarView = avatarView;
	}

	@Override
	public void onClick(View v) {
		StatisticsReporter.getInstance().increment(35, 1);

		// parent.parent.adapter goes from UserInfoUiTask to UserInfoCallback to the
		// WorldChatAdapter, whose inflater and activity resolve the layout and view ids by name.
		View dialogView = this.parent.parent.adapter.inflater.inflate(ResourceIds.getLayoutId(
				this.parent.parent.adapter.activity, "cy_base_dialog"), null);
		Button confirmBtn = (Button) dialogView.findViewById(ResourceIds
				.getViewId(this.parent.parent.adapter.activity, "cy_dialog_ok"));
		Button cancelBtn = (Button) dialogView.findViewById(ResourceIds
				.getViewId(this.parent.parent.adapter.activity, "cy_dialog_cancel"));
		TextView titleTextView = (TextView) dialogView.findViewById(ResourceIds
				.getViewId(this.parent.parent.adapter.activity, "cy_dialog_content"));
		Dialog dialog = DialogHelper.showSizedDialog(this.parent.parent.adapter.activity, "",
				dialogView, 560, 446);

		if (OneToOneChatManager.getInstance().getRelationship(
				this.parent.parent.adapter.activity,
				SessionManager.getInstance().getUserInfo().getRoomId(),
				this.userId) == 1) {
			titleTextView.setText("是否解除屏蔽?");
		} else {
			titleTextView.setText("确定屏蔽对方?");
		}
		// Both buttons receive the same dialog object, and the confirm listener dismisses it after
		// acting.
		confirmBtn.setOnClickListener(new BlockConfirmClickListener(this,
				this.userId, dialog, this.username, this.avatarView));
		cancelBtn.setOnClickListener(new DismissOnClickListener(this, dialog));
	}
}
