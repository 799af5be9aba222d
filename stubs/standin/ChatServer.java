// Stand-in for the game's chat server, which can't be had here. It speaks the chat SDK's wire format over TCP
// on 127.0.0.1: each packet is a 4-byte big-endian length that counts itself, then one
// com.ixraro.protocol.PlayerData. Every request is answered with its own type and timestamp plus the fields the
// SDK reads; packets without a timestamp are pushes. It keeps, in memory, the users as they logged in, the
// worlds they joined, their one-to-one mailboxes with read positions, and who muted whom.
// Run alone: java standin.ChatServer [port]   (or -Dchat.port=...; 0 or nothing = a free port)
package standin;

import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.Config;
import com.ixraro.protocol.Fashion;
import com.ixraro.protocol.FriendList;
import com.ixraro.protocol.FriendListBuilder;
import com.ixraro.protocol.Header2;
import com.ixraro.protocol.Index;
import com.ixraro.protocol.LoginResponse;
import com.ixraro.protocol.LoginResponseBuilder;
import com.ixraro.protocol.Mail;
import com.ixraro.protocol.Mount;
import com.ixraro.protocol.PairMessage;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerInfo;
import com.ixraro.protocol.PlayerInfoBuilder;
import com.ixraro.protocol.PlayerInfoList;
import com.ixraro.protocol.PositionInfo;
import com.ixraro.protocol.PrivateMessage;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.protocol.ResultCode2;
import com.ixraro.protocol.TaggedMessage;
import com.ixraro.protocol.Text;
import com.ixraro.protocol.TimeStamp;
import com.ixraro.utils.ByteUtils;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {

    /** One user as the server knows it, by the id the SDK sends. */
    static class User {
        final int id;
        String nickName;
        int sex;
        String levelName = "";
        String vipName = "";
        int answers;
        int adopted;
        int lastSeq;
        int readSeq;
        /** The highest seq already handed out in a pull answer since the last login. */
        int sentSeq;
        final List<Letter> inbox = new ArrayList<>();
        final Set<Integer> mutedBy = new HashSet<>();

        User(int id) {
            this.id = id;
        }
    }

    /** One kept one-to-one message. */
    static class Letter {
        final int seq;
        final int senderId;
        final String senderName;
        final int type;
        final String text;
        final String extra;

        Letter(int seq, int senderId, String senderName, int type, String text, String extra) {
            this.seq = seq;
            this.senderId = senderId;
            this.senderName = senderName;
            this.type = type;
            this.text = text;
            this.extra = extra;
        }
    }

    private final int requestedPort;
    private ServerSocket serverSocket;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<PlayerData> requests = new ArrayList<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<Integer, Long> worlds = new HashMap<>();
    private int worldSeq;

    public ChatServer(int port) {
        this.requestedPort = port;
    }

    public synchronized void start() throws IOException {
        serverSocket = new ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "chat-standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        closeConnections();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Closes every client connection, as a server restart or a network drop would; the server keeps running. */
    public void closeConnections() {
        for (Session session : sessions) {
            session.close();
        }
    }

    /** Every request received so far, in order of arrival. */
    public List<PlayerData> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests of one type received so far. */
    public List<PlayerData> getRequests(ProtocolType type) {
        List<PlayerData> found = new ArrayList<>();
        for (PlayerData request : getRequests()) {
            if (request.getState() == type) {
                found.add(request);
            }
        }
        return found;
    }

    /** Waits until at least count requests of the type have arrived; false if the time ran out first. */
    public boolean awaitRequests(ProtocolType type, int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            while (getRequests(type).size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                requests.wait(left);
            }
            return true;
        }
    }

    public int getConnectionCount() {
        return sessions.size();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                Session session = new Session(socket);
                synchronized (this) {
                    // accept() can still hand out a connection made while stop() ran: drop it, don't serve it
                    if (serverSocket.isClosed()) {
                        socket.close();
                        break;
                    }
                    sessions.add(session);
                }
                Thread reader = new Thread(session, "chat-standin-" + socket.getPort());
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** One client connection: reads framed packets on its own thread and answers them. */
    class Session implements Runnable {
        private final Socket socket;
        private final OutputStream out;
        User user;
        Integer world;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] header = new byte[4];
                    in.readFully(header);
                    int length = ByteUtils.bytesToInt(header, 0, 4) - 4;
                    if (length < 0) {
                        throw new IOException("invalid packet length " + length);
                    }
                    byte[] body = new byte[length];
                    in.readFully(body);
                    PlayerData request = PlayerData.parseFrom(body);
                    synchronized (requests) {
                        requests.add(request);
                        requests.notifyAll();
                    }
                    synchronized (ChatServer.this) {
                        handle(this, request);
                    }
                }
            } catch (EOFException | SocketException e) {
                // the client went away
            } catch (IOException | RuntimeException e) {
                System.err.println("chat stand-in: " + e);
            } finally {
                close();
            }
        }

        synchronized void send(PlayerDataBuilder packet) {
            try {
                out.write(ByteUtils.withLengthHeader(packet.build().toByteArray()));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private User user(int id) {
        User user = users.get(id);
        if (user == null) {
            user = new User(id);
            users.put(id, user);
        }
        return user;
    }

    private List<Session> sessionsOf(int userId) {
        List<Session> found = new ArrayList<>();
        for (Session session : sessions) {
            if (session.user != null && session.user.id == userId) {
                found.add(session);
            }
        }
        return found;
    }

    private static PlayerDataBuilder reply(PlayerData request) {
        PlayerDataBuilder reply = PlayerData.newBuilder();
        reply.setType(request.getState());
        reply.setTimestamp(request.getTimestamp());
        return reply;
    }

    private static PlayerDataBuilder push(ProtocolType type) {
        PlayerDataBuilder push = PlayerData.newBuilder();
        push.setType(type);
        return push;
    }

    private static LoginResponseBuilder result(ResultCode2 code, String message) {
        return LoginResponse.newBuilder().setResultCode(code).setErrorMessage(message);
    }

    /** Puts the result where the SDK reads it for this request type; number is what the request made, or 0. */
    private static PlayerDataBuilder withResult(PlayerDataBuilder reply, ProtocolType type, ResultCode2 code,
            String message, int number) {
        switch (type) {
            case SEND_ONE_TO_ONE_MSG_REQ:
                reply.setHeader(Header2.newBuilder().setStatus(result(code, message)));
                break;
            case SEND_WORLD_MSG_REQ:
            case TAKE_ANSWER_BEST_REQ:
                reply.setEquipment(PairMessage.newBuilder().setNumber(number).setInner(result(code, message)));
                break;
            case VIEW_SDK_USER_INFO_REQ:
                reply.setFashion(Fashion.newBuilder().setDetail(result(code, message)).setPriority(number));
                break;
            default:
                break;
        }
        return reply;
    }

    private static PlayerDataBuilder notice(int seq) {
        return push(ProtocolType.ONE_TO_ONE_MSG_NOTIFY).setMail(Mail.newBuilder().setSeq(seq));
    }

    private void handle(Session session, PlayerData request) {
        ProtocolType type = request.getState();
        PlayerDataBuilder reply = reply(request);
        User me = session.user;
        switch (type) {
            case SDK_LOGIN_REQ: {
                Header2 login = request.getHeader();
                int id;
                try {
                    // The SDK sends the game's user id as text in roomName (and as a number in later requests).
                    id = Integer.parseInt(login.getRoomName());
                } catch (NumberFormatException e) {
                    // No user to log in: the connection is refused.
                    session.close();
                    return;
                }
                me = user(id);
                me.nickName = login.getRoomNotice();
                me.sex = login.getMemberCount();
                // Level and VIP names come only when the game has them switched on; the last ones sent are kept.
                if (!login.getRegion().isEmpty()) {
                    me.levelName = login.getRegion();
                }
                if (!login.getTag().isEmpty()) {
                    me.vipName = login.getTag();
                }
                // A login from another connection logs the user's earlier connections out and tells them so.
                for (Session other : sessionsOf(id)) {
                    if (other != session) {
                        other.user = null;
                        other.world = null;
                        other.send(push(ProtocolType.USER_KICKED_NOTIFY));
                    }
                }
                session.user = me;
                session.world = null;
                // Each login hands out again what is still unread.
                me.sentSeq = me.readSeq;
                reply.setConfig(Config.newBuilder().setTag(me.vipName));
                session.send(reply);
                // Mail kept while the user was away is announced once they are back.
                if (me.lastSeq > me.readSeq) {
                    session.send(notice(me.readSeq + 1));
                }
                return;
            }
            case SDK_LOGOUT_REQ:
                session.user = null;
                session.world = null;
                session.send(reply);
                return;
            case HEART_BEAT:
                session.send(reply);
                return;
            default:
                break;
        }
        if (me == null) {
            // Everything else needs a logged-in user.
            session.send(withResult(reply, type, ResultCode2.ERROR, "not logged in", 0));
            return;
        }
        switch (type) {
            case JOIN_WORLD_REQ: {
                int world = request.getShop().getStart();
                Long created = worlds.get(world);
                if (created == null) {
                    created = System.currentTimeMillis();
                    worlds.put(world, created);
                }
                session.world = world;
                reply.setTask(TimeStamp.newBuilder().setValue(created));
                session.send(reply);
                break;
            }
            case SEND_WORLD_MSG_REQ: {
                if (session.world == null) {
                    session.send(withResult(reply, type, ResultCode2.ERROR, "not in a world", 0));
                    break;
                }
                RecordMessage sent = request.getBag();
                ChatMessageFactory content = sent.getHeader();
                if (sent.getCount() == 2) {
                    me.answers++;
                }
                int number = ++worldSeq;
                session.send(withResult(reply, type, ResultCode2.SUCCESS, "", number));
                // Sender in detail, the question answered (channel 2) in extra, the content in header.
                PlayerInfoBuilder item = PlayerInfo.newBuilder()
                        .setVersion(number)
                        .setSessionId(String.valueOf(number))
                        .setFlags(sent.getFlags())
                        .setMode(sent.getCount())
                        .setHeader(ChatMessageFactory.newBuilder().setAmount(content.getAmount())
                                .setName(content.getName()).setPriority(content.getPriority()))
                        .setDetail(PositionInfo.newBuilder().setVersion(me.id).setName(me.nickName)
                                .setSize(sent.hasSequence() ? sent.getSequence() : me.sex));
                if (sent.getCount() == 2) {
                    item.setExtra(PositionInfo.newBuilder().setVersion(sent.getLevel())
                            .setName(sent.getPayload().toStringUtf8()));
                }
                PlayerDataBuilder message = push(ProtocolType.WORLD_MSG_REV)
                        .setRank(PlayerInfoList.newBuilder().addItems(item));
                for (Session other : sessions) {
                    if (other.user != null && session.world.equals(other.world)) {
                        other.send(message);
                    }
                }
                break;
            }
            case SEND_ONE_TO_ONE_MSG_REQ: {
                TaggedMessage sent = request.getInventory();
                User target = user(sent.getCount());
                ChatMessageFactory content = sent.getInner();
                target.lastSeq++;
                // The body carries the voice length in seconds as text (0 for text messages).
                target.inbox.add(new Letter(target.lastSeq, me.id, me.nickName, content.getAmount(), content.getName(),
                        String.valueOf(content.getPriority())));
                session.send(withResult(reply, type, ResultCode2.SUCCESS, "", target.lastSeq));
                for (Session other : sessionsOf(target.id)) {
                    other.send(notice(target.lastSeq));
                }
                break;
            }
            case PULL_ONE_TO_ONE_MSG_REQ: {
                int from = request.getBuff().getSeq();
                FriendListBuilder list = FriendList.newBuilder();
                int count = 0;
                // Overlapping pulls (one per notify) get each message once: only what no earlier answer held.
                for (Letter mail : me.inbox) {
                    if (mail.seq >= from && mail.seq > me.readSeq && mail.seq > me.sentSeq) {
                        list.addMessage(PrivateMessage.newBuilder().setSeq(mail.seq).setSenderId(mail.senderId)
                                .setSenderName(mail.senderName).setContent(Text.newBuilder().setType(mail.type)
                                        .setTitle(mail.text).setBody(mail.extra)));
                        count++;
                        me.sentSeq = mail.seq;
                    }
                }
                session.send(reply);
                if (count > 0) {
                    session.send(push(ProtocolType.ON_NEW_ONE_TO_ONE_MSG).setFriend(list));
                }
                break;
            }
            case UPDATE_READ_MSG_SEQ:
                me.readSeq = Math.max(me.readSeq, request.getSocial().getValue());
                session.send(reply);
                break;
            case VIEW_SDK_USER_INFO_REQ: {
                int id = request.getTitle().getValue();
                User other = users.get(id);
                if (other == null || other.nickName == null) {
                    session.send(withResult(reply, type, ResultCode2.ERROR, "no such user", id));
                    break;
                }
                reply.setFashion(Fashion.newBuilder().setDetail(result(ResultCode2.SUCCESS, ""))
                        .setPriority(other.id).setTitle(other.nickName).setGender(other.sex)
                        .setLevelName(other.levelName).setVipName(other.vipName)
                        .setCount(other.answers).setFriends(other.adopted));
                session.send(reply);
                break;
            }
            case MUTE_ANOTHER_USER_REQ: {
                User target = user(request.getActivity().getValue());
                target.mutedBy.add(me.id);
                session.send(reply);
                PlayerDataBuilder muted = push(ProtocolType.MUTED_BY_USER_NOTIFY)
                        .setArena(Index.newBuilder().setValue(target.mutedBy.size()));
                for (Session other : sessionsOf(target.id)) {
                    other.send(muted);
                }
                break;
            }
            case TAKE_ANSWER_BEST_REQ: {
                // The adopted answer's author is its sender id (second value).
                User author = users.get(request.getSkill().getSecondValue());
                if (author == null || author.nickName == null) {
                    session.send(withResult(reply, type, ResultCode2.ERROR, "no such answer", 0));
                    break;
                }
                author.adopted++;
                session.send(withResult(reply, type, ResultCode2.SUCCESS, "", author.adopted));
                // Sent to the world; each client checks whether it is the author.
                PlayerDataBuilder adopted = push(ProtocolType.TAKE_ANSWER_BEST_NOTIFY).setMount(Mount.newBuilderInstanceStatic()
                        .setFirstValue(author.id).setSecondValue(me.id)
                        .setPrimaryEndpoint(PositionInfo.newBuilder().setVersion(author.id).setName(author.nickName))
                        .setSecondaryEndpoint(PositionInfo.newBuilder().setVersion(me.id).setName(me.nickName)));
                for (Session other : sessions) {
                    if (other.user != null && (other.user == author
                            || (session.world != null && session.world.equals(other.world)))) {
                        other.send(adopted);
                    }
                }
                break;
            }
            default:
                // Not a request this server knows: no answer, as a real server would drop it.
                break;
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("chat.port", 0);
        ChatServer server = new ChatServer(port);
        server.start();
        System.out.println("chat stand-in on 127.0.0.1:" + server.getPort());
        // The server's threads are daemons, so the main thread keeps the process up.
        Thread.currentThread().join();
    }
}
