/*
 * Click handler that toggles playback of one voice row. It first sets page count 1 and updates the
 * session through chatDao. Playback changes happen only when getFriendCount() is 1, and they use
 * shared adapter state: selectedPosition, playingAnimation and eventHandler. Starting means
 * running the animation, setting mute state 1, calling eventHandler.onResult, pausing background
 * music and downloading the file via the adapter's downloadListener. Stopping undoes these steps.
 */
package com.ixraro.rc_sdk.chat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

/**
 * 点击列表播放某段语音
 * 
 */
 class VoicePlayClickListener implements View.OnClickListener {

	final PrivateChatAdapter2 adapter;
	private final UserInfo message;
	private final ViewHolder holder;
	private final int position;
	private final String filePath;

	
	VoicePlayClickListener(PrivateChatAdapter2 adapter, UserInfo message, ViewHolder holder,
			int position, String filePath) {
		this.adapter = adapter;
		this.message = message;
		this.holder = holder;
		this.position = position;
		this.filePath = filePath;
	}

	@Override
	public void onClick(View v) {
		message.setPageCount(1);
		
		adapter.chatDao.updateSession(SessionManager.getInstance().getUserInfo().getRoomId(), message.getRank(), message.getCity());
		if (message.getFriendCount() == 1) {
			holder.voiceIcon.setBackgroundResource(ResourceIds.getAnimId(adapter.activity,
					"chat_voice"));
			message.setSignature("1");
			AnimationDrawable voiceAnimation = (AnimationDrawable) holder.voiceIcon.getBackground();
            //如果点击同一位置
			if (adapter.selectedPosition == position) {
				if (message.getMuteState() == 0) {
                    StatisticsReporter.getInstance().increment(52, 1);
					voiceAnimation.start();
					message.setMuteState(1);
					adapter.eventHandler.onResult(position);
					adapter.pauseBackMusic();
					try {
                        DownloadManager.getInstance().downloadFile(adapter.activity, filePath, position, adapter.downloadListener);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Stopping returns audio focus, tells eventHandler onDone, resumes background
					// music and puts back the idle icon.
					CommonFuncation.muteAudioFocus(adapter.activity, false);
					adapter.eventHandler.onDone();
					adapter.playBackMusic();
					voiceAnimation.stop();
					holder.voiceIcon.setBackgroundResource(ResourceIds.getDrawableId(adapter.activity,
							"cy_friendall"));
					message.setMuteState(0);
				}

			} else {
				// A different row was clicked. A selectedPosition of -1 means nothing was
				// selected. Otherwise the previous message's mute state is reset and its animation
				// stopped before this row starts.
				if (-1 != adapter.selectedPosition) {
					((UserInfo) adapter.messages.get(adapter.selectedPosition)).setMuteState(0);
					if (adapter.playingAnimation != null) {
						adapter.playingAnimation.stop();
					}
					adapter.eventHandler.onDone();
				}
                StatisticsReporter.getInstance().increment(52, 1);
				voiceAnimation.start();
				message.setMuteState(1);
				adapter.eventHandler.onResult(position);
				adapter.pauseBackMusic();
				// A thrown exception is only printed, so the animation keeps running and mute
				// state stays 1.
				try {
                    DownloadManager.getInstance().downloadFile(adapter.activity, filePath, position, adapter.downloadListener);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// Kept so that a click on another row can stop this animation.
			adapter.playingAnimation = voiceAnimation;
		}

        // Updated even when getFriendCount() is not 1, so the next click compares against this
        // row.
        adapter.selectedPosition = position;
	}

}
