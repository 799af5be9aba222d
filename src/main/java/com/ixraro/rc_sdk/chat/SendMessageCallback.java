/*
 * Handles the server result for one sent text message. The text is run through SensitiveWordFilter
 * and saved through the adapter's chatDao together with the current session's room data. The
 * UserInfo's page size is set as a send status, -1 after a failure and 1 after a success. The list
 * is then refreshed on the UI thread. Non-success result codes go through the same path as a
 * timeout.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ResultCode2;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.database.SensitiveWordFilter;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.log.Logger2;

/**
 * 发送消息的回调
 * 
 */
class SendMessageCallback implements ResponseListener {

	final PrivateChatAdapter2 adapter;
	private final UserInfo message;

	SendMessageCallback(PrivateChatAdapter2 adapter, UserInfo message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onTimeout(long timestamp) {
		// 请求超时，发送失败
		final String content = SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, message.getGameLevelName());
		//时间戳前面加了- 号
		adapter.chatDao.saveMessage(-timestamp, SessionManager.getInstance().getUserInfo().getRoomId(), message.getRank(),
                SessionManager.getInstance().getUserInfo().getRoomNotice(), 0L, content, message.getNickName(), 0,
                1, 1,SessionManager.getInstance().getUserInfo().getRoomId(),-1,
                SessionManager.getInstance().getUserInfo().getMemberCount());

        Logger2.error(PrivateChatAdapter2.TAG, "send one to one message time out");
		
		// Page size holds the send status here. It is set before the refresh is posted so the
		// redraw sees -1.
		message.setPageSize(-1);
		
		adapter.activity.runOnUiThread(new NotifyDataRunnable(this));
	}

	@Override
	public void onResponse(final long timestamp, PlayerData response) {
        StatisticsReporter.getInstance().increment(42, 1);
        Logger2.info(PrivateChatAdapter2.TAG, "send one to one message response");
        Logger2.info(PrivateChatAdapter2.TAG + "SEND_ONE_TO_ONE_MSG_REQ resultno", response.getHeader().getStatus()
                .getResultCode().getNumber());
		// A refused send is handled as a timed-out one: the row shows failed and can be resent.
		if (response.getHeader().getStatus().getResultCode() != ResultCode2.SUCCESS) {
			// Passes the request timestamp, not response.getTimestamp(), so the failed row gets
			// the same negated key as a real timeout.
			onTimeout(timestamp);
			return;
		}

		message.setPageSize(1);
		
		final String content = SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, message.getGameLevelName());
		// Compared with the failure row, the key is the server timestamp, the ninth argument is 0
		// instead of 1 and the twelfth is 1 instead of -1.
		adapter.chatDao.saveMessage(response.getTimestamp(), SessionManager.getInstance().getUserInfo().getRoomId(), message.getRank(),
                SessionManager.getInstance().getUserInfo().getRoomNotice(), 0L, content, message.getNickName(), 0,
                0, 1, SessionManager.getInstance().getUserInfo().getRoomId(), 1,
                SessionManager.getInstance().getUserInfo().getMemberCount());
		// The nickname reaches sendManager only on success.
		adapter.sendManager.accept(message.getNickName());
		adapter.activity.runOnUiThread(new NotifyDataRunnable2(this));
		// Counter 46 counts successful texts under three characters, measured on the unfiltered
		// text. For example, a two-character text counts and a three-character one does not.
		if ( message.getGameLevelName().length() < 3 ) {
            StatisticsReporter.getInstance().increment(46, 1);

		}
	}
}
