/*
 * Handles the outcome of an address-list fetch for a Connection. With an address, it stops the
 * periodic refresh and points the socket at that address; with none, or on failure, it starts the
 * periodic refresh.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.utils.log.Logger2;

import java.net.SocketAddress;

class IpFetchListener implements IpListCallback {
    final Connection owner;

    IpFetchListener(Connection connection) {
        this.owner = connection;
    }

    @Override
    public void onIpListReady() {
        SocketAddress address = this.owner.addressPool.nextAddress();
        if (address == null) {
            Logger2.error(Connection.TAG, "no socket address to connect!");
            this.owner.scheduleHeartbeat();
            return;
        }
        if (this.owner.heartbeatFuture != null) {
            // cancel(false) lets a refresh that is already running finish, and clearing the field
            // lets scheduleHeartbeat start a new one later.
            this.owner.heartbeatFuture.cancel(false);
            this.owner.heartbeatFuture = null;
        }
        this.owner.socket.setServerAddress(address);
    }

    @Override
    public void onIpListFailed() {
        this.owner.scheduleHeartbeat();
        Logger2.error(Connection.TAG, "get access ip list fail!");
    }
}
