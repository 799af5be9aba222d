package com.ixraro.rc_sdk.voice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixraro.media.MediaPlayService;
import com.ixraro.protocol.BagBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.Header2;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.protocol.TileRange;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.ui.WorldChatView;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;
import com.ixraro.utils.ByteUtils;
import com.ixraro.utils.pulltorefresh.PullToRefreshListView;
import com.ixraro.utils.res.ResourceIds;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** The world chat page as a user reaches it: logged in to the stand-ins, floating button tapped. */
class ChatScreen {
    Activity activity;
    WorldChatView world;

    /** Starts the stand-ins and drops what earlier tests left in the SDK's singletons and bus. */
    static void reset() throws Exception {
        StandIns.start();
        Object dispatcher = ReflectionHelpers.getField(MessageManager.getInstance(), "handler");
        synchronized (dispatcher) {
            ReflectionHelpers.<java.util.Map<?, ?>>getField(dispatcher, "listeners").clear();
        }
        VoiceRecordManager.instance = null;
        ReflectionHelpers.setStaticField(MediaPlayService.class, "player", null);
    }

    ChatScreen(int uid) {
        activity = StandIns.login(uid, "u" + uid, 7, 1);
        GTSDK.getInstance().show(activity, 1);
        List<View> overlays = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        View button = overlays.get(overlays.size() - 1).findViewById(id("cy_float_btn"));
        touch(button, MotionEvent.ACTION_DOWN, 0);
        touch(button, MotionEvent.ACTION_UP, 0);
        settle();
        View page = ShadowDialog.getLatestDialog().findViewById(id("cy_worldchat_lv"));
        while (!(page instanceof WorldChatView)) {
            page = (View) page.getParent();
        }
        world = (WorldChatView) page;
    }

    int id(String name) {
        return ResourceIds.getViewId(activity, name);
    }

    View view(String name) {
        return world.findViewById(id(name));
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    static void touch(View v, int action, float rawY) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, rawY, 0));
    }

    static void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(MessageManager.getInstance().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    ListView list() {
        return (ListView) ((PullToRefreshListView) view("cy_worldchat_lv")).getRefreshableView();
    }

    int count() {
        return list().getAdapter().getCount();
    }

    UserInfo last() {
        return (UserInfo) list().getAdapter().getItem(count() - 1);
    }

    /** A view of a row as the list shows it. */
    View row(int position, String name) {
        settle();
        return list().getChildAt(position - list().getFirstVisiblePosition()).findViewById(id(name));
    }

    View lastRow(String name) {
        return row(count() - 1, name);
    }

    /** Types into the world input after what is already there and taps send. */
    void type(String text) {
        ((TextView) view("cy_et_sendmessage")).append(text);
        view("cy_send_btn").performClick();
        settle();
    }

    static PlayerData last(ProtocolType type) {
        List<PlayerData> got = StandIns.chat.getRequests(type);
        return got.get(got.size() - 1);
    }

    static int sent(ProtocolType type) {
        return StandIns.chat.getRequests(type).size();
    }

    /** The next request of a type after the server had got the given number of them. */
    static PlayerData next(ProtocolType type, int before) throws InterruptedException {
        assertTrue(StandIns.chat.awaitRequests(type, before + 1, 10000));
        return StandIns.chat.getRequests(type).get(before);
    }

    /** A world text message of a kind: 0 chat, 1 question, 2 answer. */
    static BagBuilder bag(int kind, String text) {
        return RecordMessage.newBuilder().setHeader(ChatMessageFactory.newBuilder().setAmount(0).setName(text))
                .setCount(kind).setTimestamp(0);
    }

    /** Another user: a raw connection, logged in and in world 7, keeping what it is sent. */
    static class Peer implements AutoCloseable {
        final Socket socket;
        final List<PlayerData> received = new CopyOnWriteArrayList<>();

        Peer(int id, int sex) throws IOException {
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
            send(PlayerData.newBuilder().setType(ProtocolType.JOIN_WORLD_REQ).setShop(TileRange.newBuilder().setStart(7).setEnd(id)));
            awaitPush(ProtocolType.JOIN_WORLD_REQ);
        }

        void send(PlayerDataBuilder packet) throws IOException {
            socket.getOutputStream().write(ByteUtils.withLengthHeader(packet.setTimestamp(1).build().toByteArray()));
        }

        void say(BagBuilder message) throws IOException {
            send(PlayerData.newBuilder().setType(ProtocolType.SEND_WORLD_MSG_REQ).setRecord(message));
        }

        PlayerData awaitPush(ProtocolType type) {
            return awaitPush(type, p -> true);
        }

        PlayerData awaitPush(ProtocolType type, Predicate<PlayerData> which) {
            StandIns.await("peer gets " + type, () -> received.stream().anyMatch(p -> p.getState() == type && which.test(p)));
            return received.stream().filter(p -> p.getState() == type && which.test(p)).reduce((a, b) -> b).get();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
