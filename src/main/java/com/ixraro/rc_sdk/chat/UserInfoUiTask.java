/*
 * Fills the user-info dialog from a VIEW_USER_INFO_REQ response on the UI thread and writes two
 * values back to the adapter. It first hides the progress bar and then reads the result code from
 * the fashion detail. On SUCCESS it fills the name, vip and level names, gender icon, age, count
 * and a friends-to-count percentage, stores the gender and priority, and attaches a
 * BlockUserClickListener to the avatar. On ERROR it shows a toast and swaps the content layout for
 * the loading layout.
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
import com.ixraro.utils.res.ResourceIds;

import java.text.NumberFormat;

class UserInfoUiTask implements Runnable {
	private final RelativeLayout loadingLayout;
	private final LinearLayout contentLayout;
	private final ImageView avatarView;
	private final TextView levelView;
	private final TextView vipView;
	private final TextView percentView;
	private final TextView numView;
	private final TextView ageView;
	private final TextView nameView;
	private final PlayerData response;
	private final ProgressBar progressBar;
	final UserInfoCallback parent; 
	private final int position;
	private final String userId;

	UserInfoUiTask(UserInfoCallback parent, ProgressBar progressBar,
			PlayerData response, TextView nameView, TextView vipView, TextView levelView,
			TextView ageView, TextView numView, TextView percentView,
			ImageView avatarView, LinearLayout contentLayout,
			RelativeLayout loadingLayout, int position, String userId) {
		this.parent = parent;
		this.progressBar = progressBar;
		this.response = response;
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
	public void run() {
		this.progressBar.setVisibility(View.GONE);
		LoginResponse status = this.response.getFashion().getDetail();
		// A result code other than SUCCESS or ERROR only hides the progress bar.
		if (status.getResultCode() == ResultCode2.SUCCESS) {
			this.nameView.setText(this.response.getFashion().getTitle());
			// The response's gender value is stored in the adapter's shownUserGender field.
			this.parent.adapter.shownUserGender = this.response.getFashion().getGender();
			String gameLevelName = this.response.getFashion().getLevelName();
			String gameVipLevelName = this.response.getFashion().getVipName();
			// The vip view and the level view are each shown with their name only when the
			// matching GTSDK flag is true, and are set to GONE otherwise.
			if(GTSDK.getInstance().isGameVipLevel())
            {
                this.vipView.setVisibility(View.VISIBLE);
                this.vipView.setText(gameVipLevelName);
            }
            else
            {
                this.vipView.setVisibility(View.GONE);
            }

            if(GTSDK.getInstance().isGameLevel())
            {
                this.levelView.setVisibility(View.VISIBLE);
                this.levelView.setText(gameLevelName);
            }
            else
            {
                this.levelView.setVisibility(View.GONE);
            }

			// Gender 1 puts cy_boy to the left of the name and gender 2 puts cy_girl there. Any
			// other value leaves the name view's existing compound drawable unchanged.
			if (this.response.getFashion().getGender() == 1) {
				Drawable drawable = this.parent.adapter.activity.getResources().getDrawable(
						ResourceIds.getDrawableId(this.parent.adapter.activity, "cy_boy"));
				this.nameView.setCompoundDrawablesWithIntrinsicBounds(drawable,
						null, null, null);
			} else if (this.response.getFashion().getGender() == 2) {
				Drawable drawable = this.parent.adapter.activity.getResources().getDrawable(
						ResourceIds.getDrawableId(this.parent.adapter.activity, "cy_girl"));
				this.nameView.setCompoundDrawablesWithIntrinsicBounds(drawable,
						null, null, null);
			}
			this.ageView.setText(String.valueOf(this.response
					.getFashion().getAge()));
			this.numView.setText(String.valueOf(this.response
					.getFashion().getCount()));
			// A zero count shows "0" instead of dividing, which would give NaN for 0 friends or
			// Infinity otherwise.
			if (this.response.getFashion().getCount() == 0) {
				this.percentView.setText("0");
			} else {

				int follownum = this.response.getFashion().getFriends();
				int total = this.response.getFashion().getCount();

				// With friends 3 and count 8, 3/8.0 = 0.375 shows as 37.5% in an English locale.
				// Two decimals are kept, so 1/3 shows 33.33%. With three integer digits at most, a
				// ratio of 10 or more (1000%) loses its leading digits.
				NumberFormat format = NumberFormat.getPercentInstance();
				format.setMaximumIntegerDigits(3);// 小数点前保留几位
				format.setMaximumFractionDigits(2);// 小数点后保留几位
				this.percentView.setText(format
						.format(follownum / (double) total));
			}
			// Stored for BlockConfirmClickListener, which sends it as the user to mute.
			this.parent.adapter.shownUserId = this.response.getFashion().getPriority();
			// The listener takes this task, position and userId in that order, and it stores
			// position as its userId.
			this.avatarView.setOnClickListener(new BlockUserClickListener(
					this, this.position, this.userId, this.avatarView));
		} else if (status.getResultCode() == ResultCode2.ERROR) {
			// On ERROR the loading layout replaces the content, and the progress bar stays hidden
			// from the first step.
			Toast.makeText(this.parent.adapter.activity, "获取资料失败", Toast.LENGTH_SHORT).show();
			this.contentLayout.setVisibility(View.GONE);
			this.loadingLayout.setVisibility(View.VISIBLE);
		}
	}

}
