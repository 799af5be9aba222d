/*
 * Voice counterpart of SendMessageCallback: it records the server result for one voice message.
 * The stored content is getGameLevelName() without sensitive-word filtering, saved with type 1L
 * and getPoints() as the extra value. Unlike the text callback, onTimeout posts the UI refresh
 * before the database write. On success, the refresh is posted before sendManager.accept is
 * called.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ResultCode2;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.log.Logger2;

/**
 * 发送语音的回调函数
 * 
 */
class SendVoiceMessageCallback implements ResponseListener {

	final PrivateChatAdapter2 adapter;
	private final UserInfo message;

	SendVoiceMessageCallback(PrivateChatAdapter2 adapter, UserInfo message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onTimeout(long timestamp) {
		Logger2.error(PrivateChatAdapter2.TAG, "send one to one voice message time out");
		/** 超时标志 */
		message.setPageSize(-1);
		
		adapter.activity.runOnUiThread(new NotifyVoiceRunnable(this));
		// Uses the same failure marking as text rows: the key is the negated request timestamp and
		// the twelfth argument is -1.
		adapter.chatDao.saveMessage(-timestamp, SessionManager.getInstance().getUserInfo().getRoomId(), message.getRank(),
                SessionManager.getInstance().getUserInfo().getRoomNotice(), 1L, message.getGameLevelName(),
                message.getNickName(), message.getPoints(), 1, 1,SessionManager.getInstance().getUserInfo().getRoomId(),-1,
                SessionManager.getInstance().getUserInfo().getMemberCount());
	}

	@Override
	public void onResponse(final long timestamp, PlayerData response) {
        StatisticsReporter.getInstance().increment(44, 1);
        Logger2.info(PrivateChatAdapter2.TAG, "send one to one voice message response");
        Logger2.info(PrivateChatAdapter2.TAG + "SEND_ONE_TO_ONE_MSG_REQ resultno", response.getHeader().getStatus().getResultCode().getNumber());
		// A refused send is handled as a timed-out one: the row shows failed and can be resent.
		if (response.getHeader().getStatus().getResultCode() != ResultCode2.SUCCESS) {
			onTimeout(timestamp);
			return;
		}

		message.setPageSize(1);


		// Differs from the failure row only in the key, which is the server timestamp, and in the
		// twelfth argument, which is 1. The ninth argument stays 1 here, whereas a successful text
		// row sets it to 0.
		adapter.chatDao.saveMessage(response.getTimestamp(), SessionManager.getInstance().getUserInfo().getRoomId(), message.getRank(),
                SessionManager.getInstance().getUserInfo().getRoomNotice(), 1L, message.getGameLevelName(),
                message.getNickName(), message.getPoints(), 1, 1,SessionManager.getInstance().getUserInfo().getRoomId(),1,
                SessionManager.getInstance().getUserInfo().getMemberCount());
		adapter.activity.runOnUiThread(new NotifyVoiceRunnable2(this));
		adapter.sendManager.accept(message.getNickName());

	}

}
