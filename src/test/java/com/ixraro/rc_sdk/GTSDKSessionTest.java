/*
 * Robolectric tests that run GTSDK through login, network loss, statistics, stop and timeouts
 * against the local chat and HTTP servers that StandIns starts. MessageManager hands every message
 * whose id is registered in setUp to recorder, which appends the id to events; tests then poll
 * events or server-side request lists with StandIns.await. GTSDK, MessageRouter, MessageManager
 * and ThreadManager are singletons, so their state carries from one test into the next.
 */
package com.ixraro.rc_sdk;

import static com.ixraro.rc_sdk.StandIns.chat;
import static com.ixraro.rc_sdk.StandIns.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;

import com.ixraro.protocol.Header2;
import com.ixraro.protocol.PageCount;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.download.BaseHttpRequest;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.ThreadManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class GTSDKSessionTest {
    /**
     * CopyOnWriteArrayList lets await predicates scan the list while the recorder appends, without
     * a ConcurrentModificationException.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();
    /**
     * Only msg.what is kept, so assertions check which events happened, not their payloads.
     */
    private final MessageHandler recorder = (Message msg) -> events.add(msg.what);

    @Before
    public void setUp() throws Exception {
        // Started before each test so every test gets fresh chat and HTTP servers to talk to.
        StandIns.start();
        IntSet ids = new IntSet();
        // Only these six ids reach the recorder; every other message id is not recorded.
        for (int id : new int[] {4097, 4104, 4105, 4115, 4128, 4132}) {
            ids.addId(id);
        }
        MessageManager.getInstance().register(recorder, ids);
    }

    @After
    public void tearDown() {
        // Needed because MessageManager outlives the test; without it each later test would feed
        // earlier recorders too.
        MessageManager.getInstance().unregister(recorder);
    }

    /**
     * With no request of that type the get(-1) throws and fails the test, so a missing request
     * cannot pass unnoticed.
     */
    private static PlayerData last(ChatServer server, ProtocolType type) {
        List<PlayerData> got = server.getRequests(type);
        return got.get(got.size() - 1);
    }

    /**
     * Sets the shadow ConnectivityManager's active network as a Wi-Fi network that is up or down,
     * then broadcasts CONNECTIVITY_ACTION so receivers registered for it see the change.
     */
    private static void network(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Job 1: init and StartSDK as the game calls them end logged in, in the world, beating. */
    @Test
    public void startLooksUpConnectsLogsInJoinsAndBeats() throws Exception {
        // Arguments are uid, name and two numbers; the assertions below trace where each lands:
        // uid 1001 as roomName and join end, name Ann as roomNotice, 7 as the join's start and 2
        // as memberCount.
        StandIns.login(1001, "Ann", 7, 2);
        StandIns.await("4132 and 4105", () -> events.contains(4132) && events.contains(4105));
        // Checks only the most recent lookup, since earlier tests also made lookups.
        assertEquals(StandIns.APP_KEY, http.getLookups().get(http.getLookups().size() - 1).get("appKey"));
        Header2 login = last(chat, ProtocolType.SDK_LOGIN_REQ).getHeader();
        assertEquals("1001", login.getRoomName());
        assertEquals("Ann", login.getRoomNotice());
        assertEquals(2, login.getMemberCount());
        assertEquals(7, last(chat, ProtocolType.JOIN_WORLD_REQ).getShop().getStart());
        assertEquals(1001, last(chat, ProtocolType.JOIN_WORLD_REQ).getShop().getEnd());
        // The heartbeat is identified by its avatar's right value equal to the uid 1001.
        StandIns.await("heartbeat", () -> chat.getRequests(ProtocolType.HEART_BEAT).stream()
                .anyMatch(beat -> beat.getAvatar().getRight() == 1001));
    }

    /** Job 2: the level goes in the login only with its flag on, the VIP value only with its own. */
    @Test
    public void levelAndVipTravelInLoginByTheirFlags() {
        GTSDK.getInstance().initVipLevel("Lv 30", "VIP 5");
        // Level on and VIP off: "Lv 30" goes into region and tag stays empty, although a VIP value
        // was set.
        GTSDK.getInstance().setLevelVip(true, false);
        StandIns.login(1002, "Bo", 7, 1);
        Header2 login = last(chat, ProtocolType.SDK_LOGIN_REQ).getHeader();
        assertEquals("Lv 30", login.getRegion());
        assertEquals("", login.getTag());
    }

    /** Job 3: network lost and back are told (4104/4128) and the link returns via a new lookup. */
    @Test
    public void networkLossAndReturnReconnectThroughLookup() throws Exception {
        StandIns.login(1003, "Cy", 7, 1);
        // Port 0 lets the operating system pick a free port; the lookup is pointed at it before
        // the network drops, so only a new lookup can find it.
        ChatServer moved = new ChatServer(0);
        moved.start();
        http.setChatAddress("127.0.0.1", moved.getPort());
        network(false);
        StandIns.await("4104", () -> events.contains(4104));
        // Stopping the old server means a reconnect can only succeed by asking for a new address.
        chat.stop();
        StandIns.chat = moved;
        Object socket = ReflectionHelpers.getField(ReflectionHelpers.getField(GTSDK.getInstance(), "sdkCore"), "socket");
        // Waits until the socket's retryCount field reaches 3, so the link has been retrying while
        // the network is down before it comes back.
        StandIns.await("connect retries", () -> ReflectionHelpers.<Integer>getField(socket, "retryCount") >= 3);
        events.clear(); // login's own sticky broadcast already told 4128
        network(true);
        StandIns.await("4128", () -> events.contains(4128));
        // The moved server must see a fresh login within 10 s, proving the reconnect went through
        // the lookup.
        assertTrue(moved.awaitRequests(ProtocolType.SDK_LOGIN_REQ, 1, 10000));
        StandIns.await("logged in again", () -> GTSDK.getInstance().isLoginGTSDK());
    }

    /** Job 4: the join-world report and the periodic report carry the code's values; a posted count is cleared. */
    @Test
    public void statisticsReachTheStandIn() throws Exception {
        StandIns.login(1004, "Di", 7, 1);
        // Polls until the report for uid 1004 with type 54 has reached the statistics endpoint.
        StandIns.await("join report", () -> http.getStatistics().stream()
                .anyMatch(post -> post.contains("\"uuid\":1004") && post.contains("\"type\":54")));
        Runnable periodic = null;
        // Finds the periodic report in the scheduler's queue as the task due no sooner than 14
        // minutes away; if none is found, periodic stays null and run() fails the test.
        for (Runnable task : ((ScheduledThreadPoolExecutor) ReflectionHelpers.getField(ThreadManager.getInstance(),
                "scheduler")).getQueue()) {
            if (((Delayed) task).getDelay(TimeUnit.MINUTES) >= 14) {
                periodic = task;
            }
        }
        // Running it directly on the test thread posts a report at once instead of waiting for its
        // schedule.
        periodic.run();
        List<String> posts = http.getStatistics();
        JSONObject report = new JSONObject(posts.get(posts.size() - 1));
        assertEquals(1004, report.getInt("uuid"));
        assertEquals(ServerConfig.version, report.getString("os_type"));
        JSONArray data = report.getJSONArray("data_list");
        // The expected list holds three entries in this order; the value for type 50 is whatever
        // getNetworkType reports for the test application.
        assertEquals("[{\"type\":3,\"value\":1},{\"type\":50,\"value\":" + BaseHttpRequest.getNetworkType(RuntimeEnvironment.getApplication())
                + "},{\"type\":61,\"value\":0}]", data.toString());
        // After a second run only the type 61 entry remains, so the entries counted since the
        // previous post were cleared by it.
        periodic.run();
        posts = http.getStatistics();
        assertEquals("[{\"type\":61,\"value\":0}]",
                new JSONObject(posts.get(posts.size() - 1)).getJSONArray("data_list").toString());
    }

    /** Job 5: stopSDK drops the link and the receiver, a second stop is harmless, a new start resumes; destory logs
     *  out and lets go. */
    @Test
    public void stopAndDestroyReleaseTheSession() throws Exception {
        StandIns.login(1005, "Ed", 7, 1);
        GTSDK sdk = GTSDK.getInstance();
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Counting logins first lets the restart below be detected by exactly one more login
        // request.
        int logins = chat.getRequests(ProtocolType.SDK_LOGIN_REQ).size();
        sdk.stopSDK();
        // A second stop right after the first must neither throw nor change the outcome.
        sdk.stopSDK();
        assertFalse(sdk.isLoginGTSDK());
        // Stopping must leave no receiver for CONNECTIVITY_ACTION registered with the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).isEmpty());
        StandIns.await("link closed", () -> chat.getConnectionCount() == 0);
        // The uid is passed as a string here, unlike StandIns.login.
        sdk.StartSDK("1005", "Ed", 7, 1);
        assertTrue(chat.awaitRequests(ProtocolType.SDK_LOGIN_REQ, logins + 1, 10000));
        StandIns.await("logged in again", sdk::isLoginGTSDK);
        int logouts = chat.getRequests(ProtocolType.SDK_LOGOUT_REQ).size();
        sdk.destory();
        assertFalse(sdk.isLoginGTSDK());
        assertTrue(chat.awaitRequests(ProtocolType.SDK_LOGOUT_REQ, logouts + 1, 5000));
        // The logout carries the uid in its account value.
        assertEquals(1005, last(chat, ProtocolType.SDK_LOGOUT_REQ).getAccount().getValue());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).isEmpty());
        // destory must also leave no receiver for ACTION_SCREEN_ON behind.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON)).isEmpty());
    }

    /** Rule: a request with no reply stays pending for 10 s of the looper's clock, then times out (4115 for login). */
    @Test
    public void unansweredLoginTimesOutAfterTenSeconds() throws Exception {
        // Backlog 1 on loopback: the server accepts the connection but never answers, and accept
        // waits at most 10 s.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            silent.setSoTimeout(10000);
            http.setChatAddress("127.0.0.1", silent.getLocalPort());
            // begin is used here because this login is expected to get no answer.
            StandIns.begin(1006, "Fay", 7, 1);
            try (Socket peer = silent.accept()) {
                // Reading one byte proves the login request was sent before the clock is advanced.
                assertTrue(peer.getInputStream().read() >= 0);
                // 9999 ms of main-looper time is 1 ms short of the timeout, so request 1, which
                // the test takes to be the login, must still be pending.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
                assertTrue(MessageRouter.getInstance().isPending(1));
                // The final millisecond reaches 10 s exactly and the request is no longer pending.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                assertFalse(MessageRouter.getInstance().isPending(1));
                StandIns.await("4115", () -> events.contains(4115));
                assertFalse(GTSDK.getInstance().isLoginGTSDK());
            }
        }
    }

    /** Rule: when a lookup host fails the next one is asked. */
    @Test
    public void lookupTriesTheNextHostWhenOneFails() throws Exception {
        AtomicInteger downHits = new AtomicInteger();
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Answers every request with 503 and no body, counting the hits.
        down.createContext("/", exchange -> {
            downHits.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        try {
            // The failing host comes first and the working lookup second, so login only succeeds
            // by moving on.
            ServerConfig.lbsInfoUrls = new String[] {"http://127.0.0.1:" + down.getAddress().getPort() + "/lbs",
                    http.lookupUrl()};
            StandIns.login(1007, "Gil", 7, 1);
            // Exactly one hit shows the failing host was asked once and not retried before the
            // next host.
            assertEquals(1, downHits.get());
        } finally {
            down.stop(0);
        }
    }

    /** Rule: a push goes to the subscribers of its type only; a reply goes to its request, not to pushes. */
    @Test
    public void pushIsHandedToItsSubscriberByType() throws Exception {
        StandIns.login(1008, "Hal", 7, 1);
        List<String> got = new CopyOnWriteArrayList<>();
        // Three subscriptions: the expected push type, a type that should get nothing here, and
        // the request's own type, to show a reply is not handed to push subscribers.
        for (ProtocolType type : new ProtocolType[] {ProtocolType.MUTED_BY_USER_NOTIFY, ProtocolType.WORLD_MSG_REV,
                ProtocolType.MUTE_ANOTHER_USER_REQ}) {
            MessageRouter.getInstance().subscribePush(type, new ResponseListener() {
                @Override
                public void onTimeout(long requestId) {
                }

                @Override
                public void onResponse(long requestId, PlayerData response) {
                    // Records type, request id and arena value, so the assertion can tell pushes
                    // apart.
                    got.add(type + "/" + requestId + "/" + response.getArena().getValue());
                }
            });
        }
        long id = MessageRouter.getInstance().send(PlayerData.newBuilder().setType(ProtocolType.MUTE_ANOTHER_USER_REQ)
                .setActivity(PageCount.newBuilder().setValue(1008)), new ResponseListener() {
                    @Override
                    public void onTimeout(long requestId) {
                    }

                    @Override
                    public void onResponse(long requestId, PlayerData response) {
                        got.add("reply/" + requestId);
                    }
                });
        StandIns.await("push and reply", () -> got.size() >= 2);
        // The pause gives any extra delivery time to arrive, so the size check below would catch
        // it.
        Thread.sleep(200);
        assertEquals(2, got.size());
        assertTrue(got.contains("reply/" + id));
        // The push arrives with request id 0 and arena value 1, and no world-message push or copy
        // of the reply is recorded.
        assertTrue(got.contains(ProtocolType.MUTED_BY_USER_NOTIFY + "/0/1"));
    }
}
