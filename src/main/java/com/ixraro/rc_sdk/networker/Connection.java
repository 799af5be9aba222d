/*
 * Joins the socket (NetWorker), the outgoing queue (MessageWorker) and the address source
 * (AddressProvider). refreshAddresses asks the lbs hosts for addresses, and IpFetchListener then
 * points the socket at one of them. If none came back, scheduleHeartbeat starts a repeating
 * AddressRefreshTask, which is cancelled once an address is found. Connect results arrive through
 * onConnectResult and run as a ConnectTask on ThreadManager.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.listener.ConnectionStatusListener;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.utils.ThreadManager;

import java.util.concurrent.ScheduledFuture;

public class Connection implements ConnectListener {
    ScheduledFuture heartbeatFuture;

    static String TAG = Connection.class.getSimpleName();
    NetWorker socket;
    AddressProvider addressPool;
    private MessageWorker heartbeat;

    public Connection() {
        addressPool = new AddressProvider(ServerConfig.lbsInfoUrls);
        socket = new NetWorker();
        heartbeat = new MessageWorker(socket);
        socket.setEventHandler(this);
    }

    /**
     * Schedules the refresh with 30000 as both first delay and period, and only when none is
     * scheduled, so repeated failures do not stack tasks; IpFetchListener clears the field when it
     * cancels the task.
     */
    final void scheduleHeartbeat() {
        if (heartbeatFuture == null) {
            heartbeatFuture = ThreadManager.getInstance().scheduleAtFixedRate(
                    new AddressRefreshTask(this), 30000, 30000);
        }
    }

    /**
     * SessionManager must already hold user info, since its getters are called here.
     */
    final void refreshAddresses() {
        RoomInfo userInfo = SessionManager.getInstance().getUserInfo();
        addressPool.login(userInfo.getOwnerName(), GTSDK.getInstance().getAppKey(), userInfo.getRoomNotice(),
                null, new IpFetchListener(this));
    }

    /**
     * start is called only when isRunning reports false, so a second connect does not start
     * anything twice; activeStart runs on every call.
     */
    public void connect() {
        if (!socket.isRunning()) {
            socket.start();
        }
        if (!heartbeat.isRunning()) {
            heartbeat.start();
        }
        socket.activeStart();
    }

    /**
     * Outgoing data goes into the MessageWorker queue, not straight to the socket.
     */
    public void send(PlayerData data) {
        heartbeat.enqueueMessage(data);
    }

    public void setListener(ConnectionStatusListener connectListener) {
        socket.setStatusListener(connectListener);
    }

    public void register(PacketListener packetListener) {
        socket.setDataListener(MessageRouter.getInstance());
    }

    @Override
    public void onConnectResult(boolean success) {
        ThreadManager.getInstance().post(new ConnectTask(this, success));
    }

    public void onConnectFailure() {
        socket.pause();
        MessageManager.getInstance().sendEmptyMessage(4113);
    }

    public void retryRefresh() {
        refreshAddresses();
    }
}
