/*
 * Handles the reply to a direct resend from ResendClickListener2, reaching the adapter as
 * owner.owner. A timeout or a non-success result code sets the row's send state to -1. Success
 * sets it to 1, marks the row retried in chatDao, hands its local id to sendManager and saves the
 * peer to the near-contact store. Both paths close the dialog and refresh the list on the UI
 * thread.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;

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

class ResendSendCallback implements ResponseListener {
    final ResendClickListener2 owner;
    private final Dialog dialog;
    private final UserInfo message;

    ResendSendCallback(ResendClickListener2 listener, Dialog dialog, UserInfo message) {
        owner = listener;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onTimeout(long protocolId) {
        dialog.dismiss();
        Logger2.error(PrivateChatAdapter2.TAG, "send one to one message time out");
        message.setPageSize(-1);
        // notifyDataSetChanged is posted through runOnUiThread, which runs it on the UI thread
        // whichever thread calls back.
        owner.owner.activity.runOnUiThread(new ResendTimeoutRunnable(this));
    }

    @Override
    public void onResponse(long protocolId, PlayerData response) {
        dialog.dismiss();
        // Counter 42 is bumped for every reply, successful or not.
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

        // Counter 46 is bumped only when the sent text is shorter than 3 characters, e.g. 'ok'.
        if (message.getGameLevelName().length() < 3) {
            StatisticsReporter.getInstance().increment(46, 1);
        }

        if (message.getFriends() == 0) {
            message.getGameLevelName();
        } else {
            SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, message.getGameLevelName());
        }
        // Both calls take the row's local id from getNickName.
        owner.owner.chatDao.markSendRetried(message.getNickName());
        owner.owner.sendManager.accept(message.getNickName());
        int userId = SessionManager.getInstance().getUserInfo().getRoomId();
        int distinctId = message.getRank();
        // The contact entry is keyed by the session room id and the row's rank, with the guild
        // name, the score and the fixed values 0 and 1.
        DaoProvider.getNearContactDao(owner.owner.activity).saveContact(userId, distinctId, message.getGuildName(),
                0, 1, message.getScore());
        owner.owner.activity.runOnUiThread(new ResendResponseRunnable(this));
    }
}
