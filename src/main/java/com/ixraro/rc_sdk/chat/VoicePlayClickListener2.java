/*
 * Toggles voice playback for a chat row, using the adapter's selectedIndex, sendAnimation and
 * receiveAnimation as state shared by all rows. A click on the selected row flips its mute state
 * between 1 (start) and 0 (stop). A click on another row first resets the previously selected row,
 * then starts this one. Starting counts statistic 52, reports the position, pauses music and
 * downloads path with the adapter's chatListener.
 */
package com.ixraro.rc_sdk.chat;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class VoicePlayClickListener2 implements View.OnClickListener {
	private final int position;
	private final UserInfo message;
	private final String path;
	private final ChatViewHolder holder;
	final WorldChatAdapter adapter;  //句柄

	VoicePlayClickListener2(WorldChatAdapter adapter, UserInfo message,
			ChatViewHolder v, int position, String path) {
		this.adapter = adapter;
		this.message = message;
		this.holder = v;
		this.position = position;
		this.path = path;

	}

	@Override
	public void onClick(View v) {
		// Page count 1 is set on every click, even when the friend count is not 1 and no playback
		// branch runs.
		this.message.setPageCount(1);
		if (this.message.getFriendCount() == 1) {
			this.holder.avatarView.setBackgroundResource(ResourceIds.getAnimId(adapter.activity,
					"chat_voice"));
			this.message.setSignature("1");
			// The cast to AnimationDrawable needs the chat_voice resource just set as the
			// background to be an animation.
			Drawable drawable = this.holder.avatarView.getBackground();
			this.adapter.sendAnimation = (AnimationDrawable) drawable;
			if (this.adapter.selectedIndex == this.position) {
				if (this.message.getMuteState() == 0) {
					StatisticsReporter.getInstance().increment(52, 1);

					this.adapter.sendAnimation.start();
					this.message.setMuteState(1);
					this.adapter.callback.onResult(this.position);

					this.adapter.pauseMusic();
					try {
						DownloadManager.getInstance().downloadFile(
								this.adapter.activity, this.path, this.position,
								this.adapter.chatListener);
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					CommonFuncation.muteAudioFocus(this.adapter.activity, false);
					this.adapter.callback.onDone();
					this.adapter.playMusic();
					this.adapter.sendAnimation.stop();
					this.holder.avatarView.setBackgroundResource(ResourceIds.getDrawableId(adapter.activity,
							"cy_friendall"));
					this.message.setMuteState(0);
				}
			} else {
				// A selectedIndex of -1 means no row has been selected yet, so there is no
				// previous row to reset.
				if (-1 != this.adapter.selectedIndex) {
					((UserInfo) this.adapter.messages
							.get(this.adapter.selectedIndex)).setMuteState(0);
					if (this.adapter.receiveAnimation != null) {
						this.adapter.receiveAnimation.stop();
					}
					this.adapter.callback.onDone();
				}

				StatisticsReporter.getInstance().increment(52, 1);

				this.adapter.sendAnimation.start();
				this.message.setMuteState(1);
				this.adapter.callback.onResult(this.position);
				this.adapter.pauseMusic();
				try {
					DownloadManager.getInstance().downloadFile(
							this.adapter.activity, this.path, this.position,
							this.adapter.chatListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// These two assignments run on every click. A row whose friend count is not 1 still
		// becomes selected, and receiveAnimation takes whatever sendAnimation last held.
		this.adapter.selectedIndex = this.position;
		this.adapter.receiveAnimation = this.adapter.sendAnimation;
	}
}
