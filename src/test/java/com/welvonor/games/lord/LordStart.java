/*
 * Runs the Lord activity under Robolectric as one scripted test, printing a narrated log of each
 * step. The test does what the Lua scripts would. lua registers a callback id whose values go into
 * one shared queue, then makes Lord's static call. answer waits for a value and then for the GL
 * thread to drain, so printed lines stay in call order. The run covers three system receivers fed
 * by broadcasts and shadow state, the account and payment calls, chat SDK start, show and hide
 * across a pause and resume, an alert dialog, two share intents and teardown.
 */
package com.welvonor.games.lord;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.StandIns;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The start: Lord in its host (Robolectric) with the stand-in servers, and this class playing the Lua scripts'
 * part: it calls Lord's static methods in the order a game would and prints what reaches the Lua functions and
 * what the chat shows. Run: mvn -B -q test -Dtest=LordStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LordStart {

    /**
     * One queue for every callback id, so answer cannot tell which function a value came from.
     */
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    private Lord lord;

    private static void say(String line) {
        System.out.println(line);
    }

    /** The scripts' call: registers Lua function fn and makes the call. */
    private void lua(String call, int fn, Runnable script) {
        say("lua:    " + call);
        // The function is registered before the call runs, so a value delivered during the call is
        // still queued.
        Cocos2dxLuaJavaBridge.registerLuaFunction(fn, answers::add);
        script.run();
    }

    /** Waits for what reaches the Lua function, and for the GL thread to finish with it as the engine would. */
    private void answer() throws InterruptedException {
        // Up to 500 polls of 10 ms each, about five seconds, idling the main looper between polls
        // so work Lord posts there can run and produce the value. If nothing arrives, the loop
        // simply ends.
        for (int i = 0; i < 500 && answers.poll(10, TimeUnit.MILLISECONDS) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        CountDownLatch done = new CountDownLatch(1);
        // The GL thread runs its tasks one at a time in order, so once this latch task runs,
        // everything queued before it has finished.
        lord.runOnGLThread(done::countDown);
        done.await();
    }

    private String button() {
        View button = LordTest.chatButton(lord);
        // "none" when LordTest.chatButton finds no button; otherwise its visibility.
        return button == null ? "none" : button.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    @Test
    public void game() throws Exception {
        // The servers must be up before the activity is built.
        StandIns.start();
        say("stand-ins: chat server 127.0.0.1:" + StandIns.chat.getPort() + ", http " + StandIns.http.baseUrl());
        // setup takes the activity through create, start and resume.
        ActivityController<Lord> host = Robolectric.buildActivity(Lord.class).setup();
        lord = host.get();
        say("host:   Lord created and resumed; screen kept on: " + ShadowPowerManager.getLatestWakeLock().isHeld());

        lua("registerBatteryLevelReceiver(1)", 1, () -> Lord.registerBatteryLevelReceiver(1));
        say("system: battery 45 of 100, discharging");
        // Level 45 on scale 100, status discharging.
        lord.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        answer();
        lua("registerWifiLevelReceiver(2)", 2, () -> Lord.registerWifiLevelReceiver(2));
        say("system: Wi-Fi on, RSSI -51 dBm");
        // RSSI is set on the connection info before the broadcast, so a receiver reading it then
        // sees -51.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-51);
        shadowOf((WifiManager) lord.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        lord.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        answer();
        lua("registerSignalStrengthReceiver(3)", 3, () -> Lord.registerSignalStrengthReceiver(3));
        say("system: GSM signal strength 27 of 31");
        // No broadcast follows here; the GSM strength 27 is set on the shadow telephony manager.
        shadowOf((TelephonyManager) lord.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(new SignalStrength() {
            @Override
            public int getGsmSignalStrength() {
                return 27;
            }
        });
        answer();

        // Each call is answered before the next starts, so every printed answer follows its own
        // call.
        lua("register(\"ann\", \"secret\", 4)", 4, () -> Lord.register("ann", "secret", 4));
        answer();
        lua("login(\"ann\", \"secret\", 5)", 5, () -> Lord.login("ann", "secret", 5));
        answer();
        lua("changePassword(\"ann\", \"secret\", \"secret2\", 6)", 6, () -> Lord.changePassword("ann", "secret", "secret2", 6));
        answer();
        lua("getFzCoinNum(\"ann\", \"secret\", 7)", 7, () -> Lord.getFzCoinNum("ann", "secret", 7));
        answer();
        lua("pay(\"ann\", 10, \"lord\", 8)", 8, () -> Lord.pay("ann", 10f, "lord", 8));
        answer();
        lua("getPrize(\"ann\", \"lord\", \"prize1\", 9)", 9, () -> Lord.getPrize("ann", "lord", "prize1", 9));
        answer();

        say("system: network connected");
        // Sticky, so a receiver registered after this broadcast still gets it.
        lord.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        say("lua:    startGTSDK(\"1001\", \"Ann\", 7, 2)");
        Lord.startGTSDK("1001", "Ann", 7, 2);
        // Blocks until the SDK reports it is logged in.
        StandIns.await("chat login", () -> GTSDK.getInstance().isLoginGTSDK());
        say("chat:   logged in to the chat server, world room 7; chat button: " + button());
        say("lua:    showChatWindow()");
        Lord.showChatWindow();
        say("chat:   chat button: " + button());
        say("host:   game to the background (onPause, onStop)");
        host.pause().stop();
        say("chat:   chat button: " + button() + "; screen kept on: " + ShadowPowerManager.getLatestWakeLock().isHeld());
        say("host:   game back (onRestart, onStart, onResume)");
        host.restart().start().resume();
        say("chat:   chat button: " + button() + "; music callback handed over: " + (GTSDK.getInstance().getBackMusic() != null));
        say("lua:    hideChatWindow()");
        Lord.hideChatWindow();
        say("chat:   chat button: " + button());

        // The dialog is shown and its button tapped inside the script, after callback 10 is
        // registered.
        lua("showAlertDialog(\"Lord\", \"Leave the table?\", 10), then the player taps its button", 10, () -> {
            Lord.showAlertDialog("Lord", "Leave the table?", 10);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            say("screen: dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        answer();

        File shot = File.createTempFile("lord-shot", ".png");
        // A few bytes, so the path names a real, non-empty file.
        Files.write(shot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        say("lua:    shareToFriend(\"" + shot + "\")");
        Lord.shareToFriend(shot.getPath());
        // getNextStartedActivity takes the intent off the shadow's queue, so the call at 283 gets
        // the timeline share.
        say("screen: started " + shadowOf(lord).getNextStartedActivity());
        say("lua:    shareToTimeLine(\"" + shot + "\")");
        Lord.shareToTimeLine(shot.getPath());
        Intent share = shadowOf(lord).getNextStartedActivity();
        say("screen: started " + share + ", picture " + share.getParcelableExtra(Intent.EXTRA_STREAM));

        say("lua:    stopGTSDK(), unregister the three receivers");
        // The chat is stopped and the receivers removed before the host is destroyed.
        Lord.stopGTSDK();
        Lord.unregisterBatteryLevelReceiver();
        Lord.unregisterWifiLevelReceiver();
        Lord.unregisterSignalStrengthReceiver();
        say("chat:   logged in: " + GTSDK.getInstance().isLoginGTSDK());
        // The button is read once more after destroy, along with the wake lock state.
        host.pause().stop().destroy();
        say("host:   Lord destroyed; screen kept on: " + ShadowPowerManager.getLatestWakeLock().isHeld()
                + "; chat button: " + button());
    }
}
