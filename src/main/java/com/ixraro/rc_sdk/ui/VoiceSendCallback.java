/*
 * Completes a voice send started by VoiceSendRunnable in the same way: rows whose timestamp equals
 * the callback's sequence get page size 1 on a response or -1 on a timeout, and then clearMessages
 * runs. Statistic 45 counts responses, and timeouts log under the view tag with a
 * "_handleProtoTimeout" suffix.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.log.Logger2;

import java.util.List;

class VoiceSendCallback implements ResponseListener {
final VoiceSendRunnable	owner;

VoiceSendCallback(VoiceSendRunnable	voiceSendRunnable){
	
	owner=voiceSendRunnable;
}

@Override
public void onTimeout(long sequence) {

    Logger2.error(new StringBuilder(WorldChatView.TAG).append("_handleProtoTimeout").toString(), "send worldchat voice message time out");

    for (UserInfo msg : (List<UserInfo>) owner.panel.messages) {
        if (-1 != msg.getTimestamp() && msg.getTimestamp() == sequence) {
            msg.setPageSize(-1);
        }
    }
    owner.panel.clearMessages();
}

@Override
public void onResponse(long sequence, PlayerData data) {

    StatisticsReporter.getInstance().increment(45, 1);

    CommonFuncation.log(WorldChatView.TAG, "send worldchat voice message" + " response");

    for (UserInfo msg : (List<UserInfo>) owner.panel.messages) {
        if (-1 != msg.getTimestamp() && msg.getTimestamp() == sequence) {
            msg.setPageSize(1);
        }
    }
    owner.panel.clearMessages();
}
}
