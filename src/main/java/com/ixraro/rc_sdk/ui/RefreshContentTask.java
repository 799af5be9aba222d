/*
 * Shows FloatButton.latestMessage in one chat preview row on the UI thread, choosing the row and
 * alignment from the saved position. Nothing happens when the dialog is missing or showing, or
 * when no "wm_y" is saved. A saved y in the upper half fills secondChatItem and hides the first
 * row; otherwise firstChatItem is filled and the second row hidden. The container is aligned by
 * comparing the saved x with half the screen width.
 */
package com.ixraro.rc_sdk.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.utils.CommonFuncation;

import java.util.List;

class RefreshContentTask implements Runnable {
	final FloatButton floatButton;

	@Override
	public void run() {
		if(null == this.floatButton.dialog){
			return;
		}
		if (!this.floatButton.dialog.isShowing()) {
			this.floatButton.savedX = this.floatButton.prefs.getInt("wm_x");
			if (this.floatButton.prefs.contains("wm_y")) {
				int savedY = this.floatButton.prefs.getInt("wm_y");

				// On a 1080 px wide screen a saved x of 540 counts as left and 541 as right. Only
				// the right branch resets the width to 400, so a width changed during a drag stays
				// on the left.
				if (this.floatButton.savedX <= (int) (this.floatButton.screenWidth / 2)) {
					this.floatButton.floatBtnParams.gravity=Gravity.LEFT;
					this.floatButton.floatBtnContainer.setLayoutParams(this.floatButton.floatBtnParams);
					this.floatButton.floatBtnContainer.setGravity(Gravity.LEFT);
					this.floatButton.iconParams.gravity=Gravity.LEFT;
				} else {
					this.floatButton.floatBtnParams.width = 400;
					this.floatButton.floatBtnParams.gravity=Gravity.RIGHT;
					this.floatButton.floatBtnContainer.setLayoutParams(this.floatButton.floatBtnParams);
					this.floatButton.floatBtnContainer.setGravity(Gravity.RIGHT);
					this.floatButton.iconParams.gravity=Gravity.RIGHT;
				}

				// On a 1920 px tall screen, a saved y of 500 (≤ 960) selects the second row.
				if (savedY <= (int) (this.floatButton.screenHeight / 2)) {
					this.floatButton.firstChatItem.setVisibility(View.GONE);
					this.floatButton.secondChatItem.setVisibility(View.VISIBLE);
					UserInfo resultBean2 = this.floatButton.latestMessage;
					// friends 1 shows the content layout, sets remark + avatarUrl as the name text
					// and puts points in the time field. friends 0 hides the content layout and
					// builds the text from followers. Any other value only changes which row is
					// visible.
					int friends = resultBean2.getFriends();
					if (friends == 1) { // 私聊消息
						this.floatButton.secondContentLayout
								.setVisibility(View.VISIBLE);
						this.floatButton.secondUserNameView.setText(resultBean2
								.getRemark() + resultBean2.getAvatarUrl());
						this.floatButton.secondAudioTime.setText(resultBean2
								.getPoints() + "");
					} else if (friends == 0) { // 世界消息
						this.floatButton.secondContentLayout.setVisibility(View.GONE);
						// followers 0 to 2 give plain "remark+avatarUrl:gameLevelName" text; 3
						// uses replaceChat text with clickable names; any other value leaves the
						// text unchanged.
						if (resultBean2.getFollowers() == 0
								|| resultBean2.getFollowers() == 1
								|| resultBean2.getFollowers() == 2) {
							this.floatButton.secondUserNameView.setText(resultBean2
									.getRemark() + resultBean2.getAvatarUrl()
									+ ":" + resultBean2.getGameLevelName());
						} else if (resultBean2.getFollowers() == 3) {
							StringBuffer announ = CommonFuncation.replaceChat(resultBean2.getGameLevelName());
							SpannableString style = new SpannableString(announ);
							List<String> usernames = CommonFuncation.getUserName(
									CommonFuncation.getUserNameUid(resultBean2
											.getGameLevelName()),
									0);

							// Name i is spanned from s.get(i) to s.get(i) plus its length.
							// getIndexof must therefore return at least as many positions as there
							// are names, each inside the replaced text, or get or setSpan throws
							// IndexOutOfBoundsException.
							if (usernames.size() > 0) {
								List<Integer> s = CommonFuncation
										.getIndexof(resultBean2
												.getGameLevelName());
								for (int i = 0; i < usernames.size(); i++) {
									TopUserNameSpan clickableSpan = new TopUserNameSpan(
											this);
									style.setSpan(
											clickableSpan,
											s.get(i),
											s.get(i) + usernames.get(i).length(),
											Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								}

							}

							// The text is set from style, so the spans built
							// above are what gets displayed.
							this.floatButton.secondUserNameView.setText(style);
							// LinkMovementMethod routes taps to the ClickableSpans; without it
							// they never receive clicks.
							this.floatButton.secondUserNameView
									.setMovementMethod(LinkMovementMethod
											.getInstance());
						}
					}
				} else {
					this.floatButton.firstChatItem.setVisibility(View.VISIBLE);
					this.floatButton.secondChatItem.setVisibility(View.GONE);
					if (this.floatButton.prefs.getInt("wm_x") <= (int) (this.floatButton.screenWidth / 2)) {
						this.floatButton.floatBtnParams.gravity=Gravity.LEFT;
						this.floatButton.floatBtnContainer.setLayoutParams(this.floatButton.floatBtnParams);
						this.floatButton.floatBtnContainer.setGravity(Gravity.LEFT);
						this.floatButton.iconParams.gravity=Gravity.LEFT;
					} else {
						this.floatButton.floatBtnParams.width = 400;
						this.floatButton.floatBtnParams.gravity=Gravity.RIGHT;
						this.floatButton.floatBtnContainer.setLayoutParams(this.floatButton.floatBtnParams);
						this.floatButton.floatBtnContainer.setGravity(Gravity.RIGHT);
						this.floatButton.iconParams.gravity=Gravity.RIGHT;
					}
					// Mirrors the second-row branch above, using BottomUserNameSpan instead of
					// TopUserNameSpan.
					UserInfo resultBean = this.floatButton.latestMessage;
					int friends1 = resultBean.getFriends();
					if (friends1 == 1) { // 私聊消息
						this.floatButton.firstContentLayout
								.setVisibility(View.VISIBLE);
						this.floatButton.firstUserNameView.setText(resultBean
								.getRemark() + resultBean.getAvatarUrl());
						this.floatButton.firstAudioTime.setText(resultBean
								.getPoints() + "");
					} else if (friends1 == 0) { // 世界消息
						this.floatButton.firstContentLayout.setVisibility(View.GONE);
						if (resultBean.getFollowers() == 0
								|| resultBean.getFollowers() == 1
								|| resultBean.getFollowers() == 2) {
							this.floatButton.firstUserNameView.setText(resultBean
									.getRemark() + resultBean.getAvatarUrl()
									+ ":" + resultBean.getGameLevelName());
						} else if (resultBean.getFollowers() == 3) {
							StringBuffer announ = CommonFuncation
									.replaceChat(resultBean.getGameLevelName());
							SpannableString style = new SpannableString(
									announ);
							List<String> usernames = CommonFuncation.getUserName(
									CommonFuncation.getUserNameUid(resultBean
											.getGameLevelName()),
									0);

							if (usernames.size() > 0) {
								List<Integer> s = CommonFuncation
										.getIndexof(resultBean
												.getGameLevelName());
								for (int i = 0; i < usernames.size(); i++) {
									final BottomUserNameSpan clickableSpan = new BottomUserNameSpan(
											this);
									style.setSpan(
											clickableSpan,
											s.get(i),
											s.get(i) + usernames.get(i).length(),
											Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								}
							}
							this.floatButton.firstUserNameView.setText(style);
							this.floatButton.firstUserNameView
									.setMovementMethod(LinkMovementMethod
											.getInstance());
						}
					}
				}

			}

		}
	}

	RefreshContentTask(FloatButton floatButton) {
		this.floatButton = floatButton;
	}
}
