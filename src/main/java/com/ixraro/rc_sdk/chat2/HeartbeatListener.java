/*
 * Response listener for heartbeat requests that ignores replies and, on a timeout, only logs an
 * error stamped with the current time in milliseconds.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class HeartbeatListener implements ResponseListener {
    final SessionManager sessionManager;
    HeartbeatListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
    @Override
    public void onTimeout(long requestId) {
        Logger2.error(SessionManager.TAG, "heartbeat time out" + System.currentTimeMillis());
    }
    @Override
    public void onResponse(long requestId, PlayerData response) {
    }
}
