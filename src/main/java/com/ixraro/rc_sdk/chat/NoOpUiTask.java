/*
 * WorldMsgSendCallback posts this task on a timeout, and running it changes nothing.
 */
package com.ixraro.rc_sdk.chat;

class NoOpUiTask implements Runnable {
	final WorldMsgSendCallback parent; // 句柄

	NoOpUiTask(WorldMsgSendCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// 		NoOp 不做处理
	}
}
