/*
 * Runnable that calls Connection.refreshAddresses; scheduleHeartbeat runs it repeatedly.
 */
package com.ixraro.rc_sdk.networker;

class AddressRefreshTask implements Runnable {
    final Connection owner;

    AddressRefreshTask(Connection connection) {
        this.owner = connection;
    }

    @Override
    public void run() {
        this.owner.refreshAddresses();
    }
}
