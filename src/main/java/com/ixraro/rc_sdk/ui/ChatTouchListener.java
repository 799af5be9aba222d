/*
 * Posts empty message code 4129 on every touch of the private chat list; returning false leaves
 * the touch unconsumed, so the list still scrolls and takes clicks.
 */
package com.ixraro.rc_sdk.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;

class ChatTouchListener implements View.OnTouchListener {
final PrivateChatListView	panel;

ChatTouchListener(PrivateChatListView	privateChatListView){
	
	panel=privateChatListView;
}

@Override
public boolean onTouch(View arg0, MotionEvent arg1) {
    MessageManager.getInstance().sendEmptyMessage(4129);
    return false;
}
}
