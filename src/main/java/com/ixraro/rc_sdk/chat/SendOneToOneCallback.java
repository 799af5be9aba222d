/*
 * Handles the reply to the voice send that PrivateChatMessageListener makes after an upload,
 * reaching the adapter as owner.owner. A timeout or a non-success result code sets the row's send
 * state to -1. Success sets it to 1, records the local id with chatDao and sendManager, and saves
 * the peer to the near-contact store. Either way, the list is refreshed on the UI thread.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ResultCode2;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.database.SensitiveWordFilter;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.log.Logger2;

class SendOneToOneCallback implements ResponseListener {
    final PrivateChatMessageListener owner;
    private final UserInfo message;

    SendOneToOneCallback(PrivateChatMessageListener listener, UserInfo message) {
        owner = listener;
        this.message = message;
    }

    @Override
    public void onTimeout(long protocolId) {
        Logger2.error(PrivateChatAdapter2.TAG, "send one to one message time out");
        message.setPageSize(-1);
        // Posted through runOnUiThread so the adapter refresh happens on the UI thread.
        owner.owner.activity.runOnUiThread(new TimeoutNotifyRunnable(this));
    }

    @Override
    public void onResponse(long protocolId, PlayerData response) {
        // Counter 42 counts every reply, including refused ones.
        StatisticsReporter.getInstance().increment(42, 1);
        Logger2.info(PrivateChatAdapter2.TAG, "send one to one message response");
        int resultNo = response.getHeader().getStatus().getResultCode().getNumber();
        Logger2.info(PrivateChatAdapter2.TAG + "SEND_ONE_TO_ONE_MSG_REQ resultno", resultNo);
        // A refused send is handled as a timed-out one: the row shows failed and can be resent.
        if (resultNo != ResultCode2.SUCCESS.getNumber()) {
            onTimeout(protocolId);
            return;
        }
        // 1 hides the row's progress bar and fail image in getView.
        message.setPageSize(1);

        if (message.getFriends() == 0) {
            message.getGameLevelName();
        } else {
            SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, message.getGameLevelName());
        }
        // Both calls use the row's local id from getNickName.
        owner.owner.chatDao.markSendRetried(message.getNickName());
        owner.owner.sendManager.accept(message.getNickName());
        int userId = SessionManager.getInstance().getUserInfo().getRoomId();
        int distinctId = message.getRank();
        // The contact entry is keyed by the session room id and the row's rank, with fixed values
        // 0 and 1.
        DaoProvider.getNearContactDao(owner.owner.activity).saveContact(userId, distinctId, message.getGuildName(),
                0, 1, message.getScore());
        owner.owner.activity.runOnUiThread(new ResponseNotifyRunnable(this));
    }
}
