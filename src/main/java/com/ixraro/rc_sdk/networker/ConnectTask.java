/*
 * Runs after a connect attempt. Connection passes the result as force, so a success returns at
 * once, and so does a missing network. Otherwise the socket moves to the next candidate address,
 * or, when none is left, the task waits 30 seconds and then fetches a new list.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.utils.NetworkUtil;

import java.net.SocketAddress;

class ConnectTask implements Runnable {
    final Connection owner;
    private final boolean force;

    ConnectTask(Connection connection, boolean force) {
        this.owner = connection;
        this.force = force;
    }

    @Override
    public synchronized void run() {
        if (!NetworkUtil.isNetworkAvailable(GTSDK.getInstance().getContext()) || force) {
        	return;
        }
        SocketAddress address = this.owner.addressPool.nextAddress();
        if (address == null) {
            // no address left: wait before fetching a new list
            try {
				wait(30000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
            this.owner.refreshAddresses();
        } else {
            this.owner.socket.setServerAddress(address);
        }
    }
}
