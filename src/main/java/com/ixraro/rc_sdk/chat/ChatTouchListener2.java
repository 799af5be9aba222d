/*
 * Posts empty message 4129 through MessageManager on every touch and returns false, so the event
 * is not consumed and the view's own touch handling still runs.
 */
package com.ixraro.rc_sdk.chat;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;

class ChatTouchListener2 implements View.OnTouchListener {

	final WorldChatAdapter adapter;  //句柄

	ChatTouchListener2(WorldChatAdapter adapter) {
        this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		MessageManager.getInstance().sendEmptyMessage(4129);

		return false;
	}
}
