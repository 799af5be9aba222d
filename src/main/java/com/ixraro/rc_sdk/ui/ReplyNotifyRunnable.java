/*
 * Shows a tip that someone replied to the user's question, naming them by the row's avatar URL
 * field, which ReceiveWorldMsgCallback fills from the message's detail name.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.data.UserInfo;

class ReplyNotifyRunnable implements Runnable {
final ReceiveWorldMsgCallback	receiver;
private final UserInfo info;

ReplyNotifyRunnable(ReceiveWorldMsgCallback	receiveWorldMsgCallback,
		    UserInfo				    info){
	
	receiver=receiveWorldMsgCallback;
	this.info 	=info;
}

@Override
public void run() {
    this.receiver.chatPanel.showTip(info.getAvatarUrl() + "回复了你的问题", this.receiver.chatPanel.tipsView);
}
}
