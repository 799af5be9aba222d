/*
 * Matches protocol replies to the requests that caused them. send tags each outgoing PlayerData
 * with a fresh id in its timestamp field, records the listener and posts a timeout with a 10000
 * delay. onPacket parses incoming bytes and hands a reply to its waiting listener, cancelling the
 * timeout. A packet with no id goes as a push to every subscriber of its protocol type.
 * attachConnection must run before send.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.utils.ThreadManager;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageRouter implements PacketListener {
    private static MessageRouter instance;

    private long requestId = 0L;
    /**
     * Maps a request id to its PendingRequest; the entry leaves on the response or the timeout,
     * whichever comes first.
     */
    HashMap pendingRequests;
    private Connection connection;
    private List pendingPushes;

    private MessageRouter() {
        pendingRequests = new HashMap();
        pendingPushes = new ArrayList();
    }

    public static MessageRouter getInstance() {
        if (instance == null) {
            instance = new MessageRouter();
        }
        return instance;
    }

    public synchronized long send(PlayerDataBuilder request, ResponseListener listener) {
        // Ids start at 1 because the counter is raised before use. A request sent without a
        // listener gets an id but no entry, so any reply to it is dropped.
        requestId += 1L;
        request.setTimestamp(requestId);
        if (listener != null) {
            PendingRequest pending = new PendingRequest(this, requestId, listener);
            pendingRequests.put(requestId, pending);
            ThreadManager.getInstance().postDelayed(pending.timeout, 10000);
        }
        connection.send(request.build());
        return requestId;
    }

    public void subscribePush(ProtocolType type, ResponseListener listener) {
        pendingPushes.add(new PushSubscription(this, type, listener));
    }

    public void attachConnection(Connection connection) {
        this.connection = connection;
        connection.register(this);
    }

    @Override
    public synchronized void onPacket(byte[] bytes) {
        try {
            PlayerData response = PlayerData.parseFrom(bytes);
            // packets without a request id are pushes
            if (!response.hasTimestamp()) {
                ProtocolType type = response.getState();
                for (PushSubscription subscription : (List<PushSubscription>) pendingPushes) {
                    if (subscription.type == type) {
                        subscription.listener.onResponse(0L, response);
                    }
                }
                return;
            }

            long timestamp = response.getTimestamp();
            // remove returns null when the timeout already fired or the id is unknown, so a late
            // reply is dropped.
            PendingRequest pending = (PendingRequest) pendingRequests.remove(timestamp);
            if (pending != null) {
                ThreadManager.getInstance().removeCallbacks(pending.timeout);
                pending.listener.onResponse(timestamp, response);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    public synchronized boolean isPending(long requestId) {
        return pendingRequests.containsKey(requestId);
    }
}
