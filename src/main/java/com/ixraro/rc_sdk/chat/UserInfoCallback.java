/*
 * Receives the outcome of the user-info request and posts it to the UI thread, carrying the
 * dialog's views, position and userId along. A timeout logs an error and posts HideProgressUiTask.
 * A response posts UserInfoUiTask with every view and the unread response, then logs. All view
 * changes are left to the posted tasks.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.log.Logger2;

class UserInfoCallback implements ResponseListener {
	private final RelativeLayout loadingLayout;
	private final LinearLayout contentLayout;
	private final ImageView avatarView;
	private final TextView percentView;
	private final TextView vipView;
	private final TextView levelView;
	private final TextView ageView;
	private final TextView numView;
	private final TextView nameView;
	private final ProgressBar progressBar;
	final WorldChatAdapter adapter; // 句柄
	private final int position;
	private final String userId;

	/**
	 * The views are stored in the same order that UserInfoUiTask takes them, with the response
	 * placed after the progress bar. Swapping two TextViews would still compile but would fill the
	 * wrong view.
	 */
	UserInfoCallback(WorldChatAdapter adapter, ProgressBar progressBar,
			TextView nameView, TextView vipView, TextView levelView,
			TextView ageView, TextView numView, TextView percentView,
			ImageView avatarView,
			LinearLayout contentLayout, RelativeLayout loadingLayout,
			int position, String userId) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.nameView = nameView;
		this.vipView = vipView;
		this.levelView = levelView;
		this.ageView = ageView;
		this.numView = numView;
		this.percentView = percentView;
		this.avatarView = avatarView;
		this.contentLayout = contentLayout;
		this.loadingLayout = loadingLayout;
		this.position = position;
		this.userId = userId;
	}

	@Override
	public void onTimeout(long requestID) {
		// 发送消息超时
				Logger2.error(WorldChatAdapter.TAG, "send VIEW_USER_INFO_REQ message time out");
		this.adapter.activity.runOnUiThread(new HideProgressUiTask(this,
				this.progressBar));
	}

	@Override
	public void onResponse(long requestID, PlayerData response) {
		// The result code is not checked here. UserInfoUiTask decides between success and error
		// after it reaches the UI thread.
		this.adapter.activity.runOnUiThread(new UserInfoUiTask(this,
				this.progressBar, response, this.nameView, this.vipView,
				this.levelView, this.ageView, this.numView, this.percentView,
				this.avatarView, this.contentLayout, this.loadingLayout,
				this.position, this.userId));
		// 此处发送VIEW_USER_INFO_REQ的返回
		CommonFuncation
		.log(WorldChatAdapter.TAG, "send VIEW_USER_INFO_REQ message response");
	}
}
