/*
 * Fills a user profile screen from a fetched PlayerData once loading is over. On a SUCCESS result
 * code it writes the name, the optional VIP and level labels, the gender icon, level, count and
 * friend percentage, and it arms the mask button with a MuteClickListener for this user. On ERROR
 * it shows a toast and swaps the content layout for the error layout. The progress bar is hidden
 * in every case, and any other code leaves the rest as it was.
 */
package com.ixraro.rc_sdk.chat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixraro.protocol.LoginResponse;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ResultCode2;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.utils.res.ResourceIds;

import java.text.NumberFormat;

/**
 * 用户信息界面或刷新
 *
 */
class ProfileRefresher implements Runnable {

	private final ProgressBar progressBar;
	private final PlayerData userSession;
	private final TextView nameView;
	private final TextView vipView;
	private final TextView levelView;
	private final TextView rankView;
	private final TextView friendsView;
	private final TextView percentView;
	/**
	 * Serves both as the button that starts the mute flow and as the image that
	 * MuteSuccessRunnable later switches to the masked drawable.
	 */
	private final ImageView maskButton;
	private final LinearLayout contentLayout;
	private final RelativeLayout errorLayout;
	/**
	 * Passed unchanged down the mute chain, where its rank, avatar URL and VIP level are saved as
	 * a contact.
	 */
	private final UserInfo muteInfo;

	ProfileRefresher(UserInfoCallback2 owner, ProgressBar progressBar,
                     PlayerData userSession, TextView nameView, TextView vipView,
                     TextView levelView, TextView rankView, TextView friendsView,
                     TextView percentView, ImageView maskButton, LinearLayout contentLayout,
                     RelativeLayout errorHint, UserInfo muteInfo) {

		this.owner = owner;
		this.progressBar = progressBar;
		this.userSession = userSession;
		this.nameView = nameView;
		this.vipView = vipView;
		this.levelView = levelView;
		this.rankView = rankView;
		this.friendsView = friendsView;
		this.percentView = percentView;
		this.maskButton = maskButton;
		this.contentLayout = contentLayout;
		this.errorLayout = errorHint;
		this.muteInfo = muteInfo;
	}

	@Override
	public void run() {

		progressBar.setVisibility(View.GONE);

		LoginResponse resp = userSession.getFashion().getDetail();

		if(resp.getResultCode() == ResultCode2.SUCCESS) {

			String levelName = userSession.getFashion().getLevelName();

			String vipName = userSession.getFashion().getVipName();

			nameView.setText(userSession.getFashion().getTitle());

			// The VIP and level labels are shown only when the SDK flags enable them, and are
			// hidden otherwise.
			if(GTSDK.getInstance().isGameVipLevel()) {
				vipView.setVisibility(View.VISIBLE);
				vipView.setText(vipName);
			}else{
				vipView.setVisibility(View.GONE);
			}

			if(GTSDK.getInstance().isGameLevel()) {
				levelView.setVisibility(View.VISIBLE);
				levelView.setText(levelName);
			}else{
				levelView.setVisibility(View.GONE);
			}

			// Gender 1 puts the boy icon and gender 2 the girl icon on the name's start side; any
			// other value leaves the name's drawables as they were.
			if(userSession.getFashion().getGender() == 1) {//男
				Drawable startDrawable = null;
				startDrawable = owner.owner.activity.getResources().getDrawable(ResourceIds.getDrawableId(owner.owner.activity, "cy_boy"));
				nameView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
			}else if(userSession.getFashion().getGender() == 2) {//女
				Drawable startDrawable = null;
				startDrawable = owner.owner.activity.getResources().getDrawable(ResourceIds.getDrawableId(owner.owner.activity, "cy_girl"));
				nameView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
			}

			rankView.setText(String.valueOf(userSession.getFashion().getLevel()) + "");
			friendsView.setText(String.valueOf(userSession.getFashion().getCount()) + "");

			// A zero count is shown as a plain "0" with no percent sign, which avoids the division
			// by zero below.
			if(userSession.getFashion().getCount() == 0) {
				percentView.setText("0");
			}else {
				int A = userSession.getFashion().getFriends();
				int B = userSession.getFashion().getCount();

				// The percent format multiplies the ratio by 100. With at most two fraction
				// digits, 1 friend out of 3 gives 0.3333, which shows as 33.33% in a locale such
				// as US English.
				NumberFormat numberFormat = NumberFormat.getPercentInstance();

				//设置整数部分最多3位、浮点数部分最多2位
				numberFormat.setMaximumIntegerDigits(3);
				numberFormat.setMaximumFractionDigits(2);

				percentView.setText(String.valueOf(numberFormat.format((double)A/(double)B)) + "");

			}

			// The priority field is used as the id of the user to mute.
			final int userId = userSession.getFashion().getPriority();

			maskButton.setOnClickListener(new MuteClickListener(this, userId, muteInfo, maskButton));

		}else if(resp.getResultCode() == ResultCode2.ERROR) {
			Toast.makeText(owner.owner.activity, "获取资料失败", Toast.LENGTH_SHORT).show();
			contentLayout.setVisibility(View.GONE);
			errorLayout.setVisibility(View.VISIBLE);
		}
	}

	final UserInfoCallback2 owner;
}
