/*
 * Shows a tip naming the user who accepted the current user's reply, taken from the secondary
 * endpoint, but only when the notice's primary endpoint version equals the user's room id. Other
 * notices are ignored and timeouts are only logged.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class ReplyAcceptedCallback implements ResponseListener {
final WorldChatView	chatPanel;

ReplyAcceptedCallback(WorldChatView	worldChatView){
	
	chatPanel=worldChatView;
}

@Override
public void onTimeout(long sequence) {
    Logger2.error(WorldChatView.TAG, "recevice worldchat message" + " time out");
}

@Override
public void onResponse(long sequence, PlayerData data) {
    if (data.getMount().getPrimaryEndpoint().getVersion() == SessionManager
	    .getInstance().getUserInfo().getRoomId()) {
	String nickName = data.getMount().getSecondaryEndpoint().getName();
	chatPanel.showTip("您的回复已经被" + nickName + "采纳",
		    chatPanel.tipsView);
    }
}
}
