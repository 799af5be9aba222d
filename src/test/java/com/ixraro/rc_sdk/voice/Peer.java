package com.ixraro.rc_sdk.voice;

import com.ixraro.protocol.Header2;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.TileRange;
import com.ixraro.rc_sdk.StandIns;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Another user of the chat server: a raw connection, logged in and in world 7, keeping what it is sent. */
class Peer implements AutoCloseable {
    final int id;
    final Socket socket;
    final List<PlayerData> received = new CopyOnWriteArrayList<>();

    Peer(int id, int sex) throws IOException {
        this.id = id;
        socket = new Socket("127.0.0.1", StandIns.chat.getPort());
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] body = new byte[in.readInt() - 4];
                    in.readFully(body);
                    received.add(PlayerData.parseFrom(body));
                }
            } catch (IOException closed) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        send(PlayerData.newBuilder().setType(ProtocolType.SDK_LOGIN_REQ).setHeader(Header2.newBuilder()
                .setRoomName(String.valueOf(id)).setRoomNotice("peer" + id).setMemberCount(sex)));
        send(PlayerData.newBuilder().setType(ProtocolType.JOIN_WORLD_REQ)
                .setShop(TileRange.newBuilder().setStart(7).setEnd(id)));
        StandIns.await("peer in world", () -> received.stream().anyMatch(p -> p.getState() == ProtocolType.JOIN_WORLD_REQ));
    }

    void send(PlayerDataBuilder packet) throws IOException {
        byte[] body = packet.setTimestamp(1).build().toByteArray();
        synchronized (socket) {
            socket.getOutputStream().write(com.ixraro.utils.ByteUtils.withLengthHeader(body));
        }
    }

    PlayerData awaitPush(ProtocolType type) {
        StandIns.await("peer gets " + type, () -> received.stream().anyMatch(p -> p.getState() == type));
        return received.stream().filter(p -> p.getState() == type).reduce((a, b) -> b).get();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
