package com.ixraro.rc_sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.Connection;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.ThreadManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import standin.ChatServer;
import standin.HttpStandIn;

/**
 * Shared by the SDK tests: the chat and HTTP stand-ins on free loopback ports, and a GTSDK session
 * run the way the game runs it. Usage: {@code StandIns.start(); Activity a = StandIns.login(1001, "nick", 2, 1);}
 */
public final class StandIns {
    public static final String APP_KEY = "test-app-key";
    /** Up for the whole run; a test that replaces one puts the new one here. */
    public static ChatServer chat;
    public static HttpStandIn http;

    private StandIns() {
    }

    /**
     * Starts the stand-ins (first call only), points ServerConfig at them and drops the SDK
     * singletons and threads an earlier test left (waiting for them to end, so none of their work lands in
     * the next test), so the next init starts like a new app process.
     */
    public static synchronized void start() throws IOException, InterruptedException {
        // Port 0 lets the system pick a free port. The servers live for the whole run.
        if (chat == null) {
            chat = new ChatServer(0);
            chat.start();
            http = new HttpStandIn(0, "127.0.0.1", chat.getPort());
            http.start();
        }
        // Done on every call, because a test may have replaced chat since the last one.
        http.setChatAddress("127.0.0.1", chat.getPort());
        ServerConfig.lbsInfoUrls = new String[] {http.lookupUrl()};
        ServerConfig.statisticsUrl = http.statisticsUrl();
        ServerConfig.voiceUploadUrl = http.voiceUploadUrl();
        ServerConfig.audioCachePath = new File(System.getProperty("java.io.tmpdir"), "standin-voice").getPath();

        GTSDK old = ReflectionHelpers.getStaticField(GTSDK.class, "instance");
        if (old != null) {
            Connection link = ReflectionHelpers.getField(old, "sdkCore");
            if (link != null) {
                link.onConnectFailure();
                for (String worker : new String[] {"socket", "heartbeat"}) {
                    Thread thread = ReflectionHelpers.getField(link, worker);
                    // Clearing the flag alone would not wake a thread blocked in sleep or I/O; the
                    // interrupt does.
                    ReflectionHelpers.setField(thread, "running", false);
                    thread.interrupt();
                    // Gives up after 10 s without failing, even if the thread is still alive.
                    thread.join(10000);
                }
            }
            if (ReflectionHelpers.getField(old, "messageListener") != null) {
                MessageManager.getInstance().unregister(old);
            }
        }
        ThreadManager threads = ReflectionHelpers.getStaticField(ThreadManager.class, "instance");
        if (threads != null) {
            for (String executor : new String[] {"pool", "scheduler", "singleThread"}) {
                ExecutorService pool = ReflectionHelpers.getField(threads, executor);
                // shutdownNow interrupts running tasks. The awaitTermination result is ignored, so
                // a stuck task does not fail the test.
                pool.shutdownNow();
                pool.awaitTermination(10, TimeUnit.SECONDS);
            }
        }
        // Nulled only after the workers above have stopped, so none of them runs against a
        // half-reset SDK.
        for (Class<?> type : new Class<?>[] {GTSDK.class, SessionManager.class, MessageRouter.class,
                StatisticsReporter.class, SpUtil.class, ThreadManager.class, OneToOneChatManager.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        GTSDK.sharedParams = null;
    }

    /**
     * The game's start: init(activity, APP_KEY, 0), the system's sticky connectivity broadcast,
     * StartSDK(userId as text, nick, room, sex). Does not wait.
     */
    public static Activity begin(int userId, String nick, int room, int sex) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GTSDK.getInstance().init(activity, APP_KEY, 0);
        // A sticky broadcast is also delivered to receivers registered after it was sent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        GTSDK.getInstance().StartSDK(String.valueOf(userId), nick, room, sex);
        return activity;
    }

    /** begin, then waits until logged in, the world joined and init's background work done. */
    public static Activity login(int userId, String nick, int room, int sex) {
        Activity activity = begin(userId, nick, room, sex);
        // Login alone is not enough: sharedParams and the user's create time come from init's
        // background work and the world join.
        await("login", () -> GTSDK.getInstance().isLoginGTSDK() && GTSDK.sharedParams != null
                && SessionManager.getInstance().getUserInfo().getCreateTime() != null);
        return activity;
    }

    /** Runs the main looper's due work until the condition holds; fails after 10 s of real time. */
    public static void await(String what, Callable<Boolean> condition) {
        // Real time, not looper time. idle() only runs work already due and never moves the clock.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is not an Exception, so it passes the
                    // catch below unwrapped.
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Wraps an exception from the condition, or from an interrupted sleep, under the name
            // of the wait.
            throw new AssertionError(what, e);
        }
    }
}
