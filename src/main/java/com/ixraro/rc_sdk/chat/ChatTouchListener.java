/*
 * Posts empty message 4129 through the shared MessageManager each time the attached view is
 * touched.
 */
package com.ixraro.rc_sdk.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时发出通知，不消费事件
 * 
 */
class ChatTouchListener implements View.OnTouchListener {

	final PrivateChatAdapter2 adapter;

	ChatTouchListener(PrivateChatAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	    com.ixraro.rc_sdk.message.MessageManager.getInstance().sendEmptyMessage(4129);
		// Returning false leaves the event unhandled, so click and long-click listeners on the
		// same view still receive it.
		return false;
	}
}
