/*
 * On each touch, posts empty message 4129 through MessageManager and returns false, which leaves
 * the event unconsumed for the view.
 */
package com.ixraro.rc_sdk.chat;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;

class ScrollTouchListener implements View.OnTouchListener {
	final WorldChatAdapter adapter;

	ScrollTouchListener(WorldChatAdapter adapter) {
        this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		MessageManager.getInstance().sendEmptyMessage(4129);
		return false;
	}
}
