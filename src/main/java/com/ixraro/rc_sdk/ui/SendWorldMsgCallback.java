/*
 * Completes a text send started by SendClickListener. The callback's sequence is matched against
 * row timestamps, where the send stored it. Matching rows get page size 1 on a response or -1 on a
 * timeout, and clearMessages runs afterwards. Rows with timestamp -1 never match, and statistic 43
 * counts responses.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.log.Logger2;

import java.util.List;

class SendWorldMsgCallback implements ResponseListener {
final SendClickListener	sendOwner;

SendWorldMsgCallback(SendClickListener	sendClickListener){
	
	sendOwner=sendClickListener;
}

@Override
public void onTimeout(long sequence) {
    Logger2.error(WorldChatView.TAG, "send worldchat message" + " time out");
    for (UserInfo msg : (List<UserInfo>) sendOwner.chatPanel.messages) {
        if (-1 != msg.getTimestamp() && msg.getTimestamp() == sequence) {
            msg.setPageSize(-1);
        }
    }
    sendOwner.chatPanel.clearMessages();
}

@Override
public void onResponse(long sequence, PlayerData data) {
    StatisticsReporter.getInstance().increment(43, 1);

    Logger2.info(WorldChatView.TAG, "send worldchat message" + " response");
    // The row is marked 1 for any response, and the result code is only logged.
    Logger2.info(WorldChatView.TAG + "send worldchat resultno", data.getEquipment().getInner().getResultCode().getNumber());

    for (UserInfo msg : (List<UserInfo>) sendOwner.chatPanel.messages) {
        if (-1 != msg.getTimestamp() && msg.getTimestamp() == sequence) {
            msg.setPageSize(1);
        }
    }

    sendOwner.chatPanel.clearMessages();
}
}
