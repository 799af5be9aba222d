/*
 * Receives the reply to the request logged as MUTE_ANOTHER_USER_REQ. A timeout is only logged. Any
 * response, whatever it contains, hands a MaskedStatusUpdater to the UI thread, which saves the
 * masked state and shows it.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class MuteUserCallback implements ResponseListener {
    final BlockConfirmClickListener parent;
    private final int position;
    private final String userId;
    private final ImageView imageView;

    MuteUserCallback(BlockConfirmClickListener parent, int position, final String userId, final ImageView imageView) {
        super();
        this.parent = parent;
        this.position = position;
        this.userId = userId;
        this.imageView = imageView;
    }

    @Override
    public void onTimeout(long messageType) {
        Logger2.error(WorldChatAdapter.TAG, "send MUTE_ANOTHER_USER_REQ message time out");
    }

    @Override
    public void onResponse(long messageType, PlayerData response) {
        Logger2.info(WorldChatAdapter.TAG, "send MUTE_ANOTHER_USER_REQ message response");
        // Posting through runOnUiThread keeps the imageView change on the UI thread, whatever
        // thread delivers this response.
        parent.parent.parent.parent.adapter.activity.runOnUiThread(new MaskedStatusUpdater(this, position, userId, imageView));
    }
}
