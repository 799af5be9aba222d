/*
 * Feeds a NetWorker a byte stream from a local ServerSocket and checks that it splits
 * length-prefixed frames and hands each parsed PlayerData to MessageRouter, which passes it to the
 * listener subscribed for its type.
 */
package com.ixraro.rc_sdk.networker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.TileRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetWorkerTest {

    /** Two frames sent in one write come out as two PlayerData, each whole and in order. */
    @Test
    public void readerSplitsLengthFramedPackets() throws Exception {
        final BlockingQueue<PlayerData> pushes = new LinkedBlockingQueue<>();
        // The push listener fills a queue, so the test thread can wait for each packet with a
        // timeout.
        MessageRouter.getInstance().subscribePush(ProtocolType.JOIN_WORLD_REQ, new ResponseListener() {
            @Override
            public void onTimeout(long requestId) {
            }

            @Override
            public void onResponse(long requestId, PlayerData response) {
                pushes.add(response);
            }
        });
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(frames);
        for (int roomId : new int[] {7, 300000}) {
            byte[] body = PlayerData.newBuilder().setType(ProtocolType.JOIN_WORLD_REQ)
                    .setShop(TileRange.newBuilder().setStart(2).setEnd(roomId)).build().toByteArray();
            // The length counts its own four bytes, the same framing Peer reads.
            out.writeInt(body.length + 4);
            out.write(body);
        }

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            NetWorker worker = new NetWorker();
            worker.setDaemon(true);
            worker.setStatusListener(() -> { });
            worker.setDataListener(MessageRouter.getInstance());
            // The worker is pointed at the bound server; accept below waits for its connection.
            worker.setServerAddress(server.getLocalSocketAddress());
            worker.start();
            try (Socket peer = server.accept()) {
                // Both frames go out in one write, so the reader has to split them itself.
                peer.getOutputStream().write(frames.toByteArray());
                for (int roomId : new int[] {7, 300000}) {
                    // poll returns null after 5 s, which assertNotNull turns into a failure.
                    PlayerData got = pushes.poll(5, TimeUnit.SECONDS);
                    assertNotNull(got);
                    assertEquals(ProtocolType.JOIN_WORLD_REQ, got.getState());
                    assertEquals(2, got.getShop().getStart());
                    assertEquals(roomId, got.getShop().getEnd());
                }
            } finally {
                // In finally, so the worker is paused even when an assertion fails.
                worker.pause();
            }
        }
    }
}
