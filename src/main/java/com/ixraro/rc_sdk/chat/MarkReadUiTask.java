/*
 * WorldMsgSendCallback posts this task on a send response. It sets the message's page size to 1,
 * which ends its -1 pending state, and then refreshes the adapter's list.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.rc_sdk.data.UserInfo;

class MarkReadUiTask implements Runnable {
	private final UserInfo message;
	final WorldMsgSendCallback parent;   //句柄

	MarkReadUiTask(WorldMsgSendCallback parent, UserInfo message) {
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void run() {
		this.message.setPageSize(1);
		this.parent.handler.adapter.notifyDataSetChanged();
	}


}
