/*
 * Listener for the world-message send that ChatMessageCallback issues after an upload. A response
 * posts MarkReadUiTask, which sets page size 1 and refreshes the list. A timeout posts NoOpUiTask,
 * so the row keeps page size -1 and can still match another onSuccess.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;

class WorldMsgSendCallback implements ResponseListener {
	private final UserInfo message;
	final ChatMessageCallback handler; // 句柄

	WorldMsgSendCallback(ChatMessageCallback handler, UserInfo message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void onTimeout(long requestID) {
		this.handler.adapter.activity.runOnUiThread(new NoOpUiTask(this));
	}

	@Override
	public void onResponse(long requestID, PlayerData response) {
		this.handler.adapter.activity.runOnUiThread(new MarkReadUiTask(this,
				this.message));
	}

}
