/*
 * Logs a timeout, and for any response posts empty message code 4131 through MessageManager
 * without reading the returned PlayerData, so the follow-up work happens wherever that code is
 * handled.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class ChatEventCallback implements ResponseListener {
final WorldChatView	chatPanel;

ChatEventCallback(WorldChatView	worldChatView){
	
	chatPanel=worldChatView;
}

@Override
public void onTimeout(long sequence) {
    Logger2.error(WorldChatView.TAG, "recevice worldchat message" + " time out");
}

@Override
public void onResponse(long sequence, PlayerData data) {
    MessageManager.getInstance().sendEmptyMessage(
	    4131);
}
}
