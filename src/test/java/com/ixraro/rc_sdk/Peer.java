/*
 * Opens a raw socket to the port StandIns.chat reports and starts a daemon thread that reads
 * length-prefixed frames into received. It then logs in and, with the four-argument constructor,
 * also joins a world, waiting for each reply. Every outgoing packet gets the next value of ids as
 * its timestamp, and call finds the reply carrying that timestamp through awaitPush, which polls
 * received with StandIns.await.
 */
package com.ixraro.rc_sdk;

import com.ixraro.protocol.BagBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.Header2;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.protocol.TaggedMessage;
import com.ixraro.protocol.TileRange;
import com.ixraro.utils.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** Another user: a raw connection to the chat stand-in, logged in (and in a world if given), keeping what it is sent. */
public class Peer implements AutoCloseable {
    /**
     * Appended to by the reader thread while tests stream over it, hence a copy-on-write list; it
     * is never cleared, so awaitPush also sees earlier packets.
     */
    public final List<PlayerData> received = new CopyOnWriteArrayList<>();
    final Socket socket;
    /**
     * Timestamp counter, pre-incremented per packet, so the first packet gets 1; call reads it
     * right after send and assumes no other send runs in between.
     */
    long ids;

    public Peer(int id, String nick, int sex) throws IOException {
        socket = new Socket("127.0.0.1", StandIns.chat.getPort());
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                // The loop only ends through an IOException, which close() or the server hanging
                // up (EOFException) raises; the thread then exits quietly.
                while (true) {
                    // The length field counts its own four bytes: a length of 20 gives a 16-byte
                    // body.
                    byte[] body = new byte[in.readInt() - 4];
                    in.readFully(body);
                    received.add(PlayerData.parseFrom(body));
                }
            } catch (IOException closed) {
            }
        });
        reader.setDaemon(true);
        // Started before the login call, since call waits on what this thread adds to received.
        reader.start();
        // Login carries the id as text in the room name, the nick in the room notice and the sex
        // in the member count.
        call(PlayerData.newBuilder().setType(ProtocolType.SDK_LOGIN_REQ)
                .setHeader(Header2.newBuilder().setRoomName("" + id).setRoomNotice(nick).setMemberCount(sex)));
    }

    public Peer(int id, String nick, int sex, int world) throws IOException {
        this(id, nick, sex);
        call(PlayerData.newBuilder().setType(ProtocolType.JOIN_WORLD_REQ).setShop(TileRange.newBuilder().setStart(world).setEnd(id)));
    }

    /** Sends the packets in one write. */
    public void send(PlayerDataBuilder... packets) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (PlayerDataBuilder packet : packets) {
            // Packets in one send take consecutive timestamps: with ids at 3, two packets get 4
            // and 5.
            out.write(ByteUtils.withLengthHeader(packet.setTimestamp(++ids).build().toByteArray()));
        }
        socket.getOutputStream().write(out.toByteArray());
    }

    /** Sends and waits for the reply, the packet with the request's timestamp. */
    public PlayerData call(PlayerDataBuilder request) throws IOException {
        send(request);
        // Copied to a local for the lambda; it equals the timestamp of the packet just sent.
        long id = ids;
        return awaitPush(null, p -> p.getTimestamp() == id);
    }

    /** One-to-one message of a type (0 text, 1 voice) with its length; waits for the reply. */
    public void send(int to, int type, String content, int length) throws IOException {
        call(letter(to, type, content, length));
    }

    public static PlayerDataBuilder letter(int to, int type, String content, int length) {
        return PlayerData.newBuilder().setType(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ).setOneToOneMsgReq(TaggedMessage
                .newBuilder().setCount(to).setInner(ChatMessageFactory.newBuilder().setAmount(type).setName(content)
                        .setPriority(length)));
    }

    public void say(BagBuilder message) throws IOException {
        send(PlayerData.newBuilder().setType(ProtocolType.SEND_WORLD_MSG_REQ).setRecord(message));
    }

    /** A world text message of a kind: 0 chat, 1 question, 2 answer. */
    public static BagBuilder bag(int kind, String text) {
        return RecordMessage.newBuilder().setHeader(ChatMessageFactory.newBuilder().setAmount(0).setName(text))
                .setCount(kind).setTimestamp(0);
    }

    public PlayerData awaitPush(ProtocolType type) {
        return awaitPush(type, p -> true);
    }

    /** The last packet received of the type (any if null) that matches, waiting for one. */
    public PlayerData awaitPush(ProtocolType type, Predicate<PlayerData> which) {
        Predicate<PlayerData> match = p -> (type == null || p.getState() == type) && which.test(p);
        StandIns.await("peer gets " + type, () -> received.stream().anyMatch(match));
        // Keeps the last match; get cannot throw here because received only grows after await saw
        // a match.
        return received.stream().filter(match).reduce((a, b) -> b).get();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
