/*
 * Response listener for a request: a timeout is only logged, while any response makes
 * MessageManager broadcast an empty message with id 4131. The response content and requestId are
 * ignored in both callbacks.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class WorldChatCallback implements ResponseListener {
    final PrivateChatPage owner;
    WorldChatCallback(PrivateChatPage page) {
        this.owner = page;
    }

    @Override
    public void onTimeout(long requestId) {
        Logger2.error(PrivateChatPage.logTag, "recevice worldchat message time out");
    }

    @Override
    public void onResponse(long requestId, PlayerData response) {
        MessageManager.getInstance().sendEmptyMessage(4131);
    }
}
