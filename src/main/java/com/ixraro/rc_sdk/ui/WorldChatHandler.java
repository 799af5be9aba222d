package com.ixraro.rc_sdk.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler on the given looper that hands its messages to the world chat view.
 */
class WorldChatHandler extends Handler {
	final WorldChatView view;

	WorldChatHandler(WorldChatView view, Looper looper) {
		super(looper);
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		// This runs on the looper given at construction, so the view handles each message on that
		// looper's thread.
		view.handleMessage(msg);
	}
}
