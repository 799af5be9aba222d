package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.stats.StatsManager;
import com.ixraro.utils.log.Logger2;

/**
 * 发送语音的回调函数
 * 
 */
class SendVoiceMessageCallback implements ResponseListener {

	final ChatMessageAdapter adapter;
	private final UserInfo message;

	SendVoiceMessageCallback(ChatMessageAdapter adapter, UserInfo message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onTimeout(long timestamp) {
		Logger2.error(ChatMessageAdapter.TAG, "send one to one voice message time out");
		/** 超时标志 */
		message.setPageSize(-1);
		
		adapter.activity.runOnUiThread(new NotifyVoiceRunnable(this));
		// Stored with the negated local timestamp and status -1, like a failed text message.
		adapter.chatDao.saveMessage(-timestamp, SessionManager.getInstance().getUserInfo().getAge(), message.getVipLevel2(),
                SessionManager.getInstance().getUserInfo().getGender(), 1L, message.getGameLevelName(),
                message.getNickName(), message.getPoints2(), 1, 1,SessionManager.getInstance().getUserInfo().getAge(),-1,
                SessionManager.getInstance().getUserInfo().getVipLevel());
	}

	@Override
	public void onResponse(final long timestamp, PlayerData response) {
        StatsManager.getInstance().record(44, 1);
        Logger2.info(ChatMessageAdapter.TAG, "send one to one voice message response");
        Logger2.info(ChatMessageAdapter.TAG + "SEND_ONE_TO_ONE_MSG_REQ resultno", response.getTask().getState().getResult().getNumber());
		
		message.setPageSize(1);


		// Stored with the server timestamp and status 1 on success.
		adapter.chatDao.saveMessage(response.getTimestamp(), SessionManager.getInstance().getUserInfo().getAge(), message.getVipLevel2(),
                SessionManager.getInstance().getUserInfo().getGender(), 1L, message.getGameLevelName(),
                message.getNickName(), message.getPoints2(), 1, 1,SessionManager.getInstance().getUserInfo().getAge(),1,
                SessionManager.getInstance().getUserInfo().getVipLevel());
		adapter.activity.runOnUiThread(new NotifyVoiceRunnable2(this));
		adapter.sendManager.markSent(message.getNickName());

	}

}
