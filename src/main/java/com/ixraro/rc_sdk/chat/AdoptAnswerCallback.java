package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ResultCode2;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.CommonFuncation;

/**
 * Maps the result code: SUCCESS updates the button, ERROR reports 1, any other code reports 2. A
 * failure or timeout clears the adopted mark, so the answer can be adopted again.
 */
class AdoptAnswerCallback implements ResponseListener {
    final AdoptAnswerClickListener parent;
    private final UserInfo item;
    private final ChatViewHolder holder;

    AdoptAnswerCallback(AdoptAnswerClickListener parent, UserInfo item, ChatViewHolder holder) {
        super();
        this.parent = parent;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onTimeout(long messageType) {
        item.setCoins(0);
    }

    @Override
    public void onResponse(long messageType, PlayerData response) {
        String body = response.getEquipment().getInner().getErrorMessage();
        CommonFuncation.log("resultInfo" + WorldChatAdapter.TAG, body);
        if (response.getEquipment().getInner().getResultCode() == ResultCode2.SUCCESS) {
            // Runs on the UI thread because the button has to be changed there.
            parent.adapter.activity.runOnUiThread(new AdoptedUiUpdater(this, item, holder));
        } else if (response.getEquipment().getInner().getResultCode() == ResultCode2.ERROR) {
            item.setCoins(0);
            parent.adapter.chatStore.onStatus(1);
        } else {
            item.setCoins(0);
            parent.adapter.chatStore.onStatus(2);
        }
    }
}
