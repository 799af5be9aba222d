package com.welvonor.games.lord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.StandIns;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LordTest {

    private ActivityController<Lord> host;
    private Lord lord;

    @Before
    public void start() throws Exception {
        StandIns.start();
        host = Robolectric.buildActivity(Lord.class).setup();
        lord = host.get();
        // Calls recorded during setup would otherwise answer a later lua(id).
        Cocos2dxLuaJavaBridge.calls.clear();
    }

    /** Waits for the value handed to a Lua function id (handler on the main looper, then the GL thread). */
    static String lua(int id) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep, about five seconds, before giving up with null.
        for (int i = 0; i < 500; i++) {
            // Idling runs the handler posted on the main looper; the GL thread may deliver
            // afterwards, hence the sleep and retry.
            shadowOf(Looper.getMainLooper()).idle();
            // Another thread adds to the list, so reading it is done under its lock.
            synchronized (Cocos2dxLuaJavaBridge.calls) {
                for (String call : Cocos2dxLuaJavaBridge.calls) {
                    if (call.startsWith(id + ":")) {
                        // Removing the match lets a second lua(id) wait for a new value, as the
                        // battery test does three times. Returning at once ends the loop, so
                        // removing while iterating does no harm here.
                        Cocos2dxLuaJavaBridge.calls.remove(call);
                        // Keeps everything after the first colon, e.g. "21:CLICKED" gives
                        // "CLICKED".
                        return call.substring(call.indexOf(':') + 1);
                    }
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void lifecycleHoldsWakeLockAndShowsButtonWhenLoggedIn() {
        // Setup took the wake lock, and pausing releases it.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(lord, GTSDK.getInstance().getContext());
        host.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Marked as logged in before resuming again, so the resume shows the floating button.
        GTSDK.getInstance().setLoginGTSDK(true);
        host.stop().restart().start().resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertNotNull(GTSDK.getInstance().getBackMusic());
        View button = chatButton(lord);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Stopping hides the button, and destroying logs out and removes its window.
        host.pause().stop();
        assertEquals(View.GONE, button.getVisibility());
        host.destroy();
        assertFalse(GTSDK.getInstance().isLoginGTSDK());
        assertNull(chatButton(lord));
    }

    /** The chat SDK's floating button among the windows, or null. */
    static View chatButton(Context context) {
        // Searches every window added through the window manager for one that holds the button's
        // id.
        for (View view : ((ShadowWindowManagerImpl) shadowOf((WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view.findViewById(com.ixraro.rc_sdk.R.id.cy_float_btn) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void alertButtonHandsClickedToLua() throws Exception {
        // Title, message and the Lua id that gets the result of the click.
        Lord.showAlertDialog("t", "m", 21);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("CLICKED", lua(21));
    }

    @Test
    public void accountCallsHandTheUnpaidAnswersToLua() throws Exception {
        // Each call answers under its own id, 31 to 36, so one answer cannot be taken for another.
        Lord.pay("u", 1.5f, "g", 31);
        assertEquals("unpaid", lua(31));
        Lord.register("u", "p", 32);
        assertEquals("refused", lua(32));
        Lord.login("u", "p", 33);
        assertEquals("refused", lua(33));
        Lord.changePassword("u", "p", "q", 34);
        assertEquals("refused", lua(34));
        Lord.getFzCoinNum("u", "p", 35);
        assertEquals("0", lua(35));
        Lord.getPrize("u", "g", "p", 36);
        assertEquals("none", lua(36));
    }

    @Test
    public void shareCopiesPictureAndOpensChatShareScreens() throws Exception {
        File shot = File.createTempFile("shot", ".png");
        // Three bytes, so a copy of length 3 shows the picture was copied.
        Files.write(shot.toPath(), new byte[] {1, 2, 3});
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), shot.getName());
        for (String screen : new String[] {"ShareImgUI", "ShareToTimeLineUI"}) {
            // Deleted before each share, so the length check proves that this call made the copy.
            copy.delete();
            if (screen.equals("ShareImgUI")) {
                Lord.shareToFriend(shot.getPath());
            } else {
                Lord.shareToTimeLine(shot.getPath());
            }
            assertEquals(3, copy.length());
            Intent sent = shadowOf(lord).getNextStartedActivity();
            assertEquals("com.tencent.mm.ui.tools." + screen, sent.getComponent().getClassName());
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(Uri.fromFile(copy), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    /**
     * With a scale of 200, a level of 200 is full.
     */
    private void battery(int status, int level) {
        lord.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra("level", level).putExtra("scale", 200));
    }

    /** The Lua function registered under an id: what it gets while it is still registered. */
    static List<String> luaFunction(int id) {
        List<String> got = new CopyOnWriteArrayList<>();
        Cocos2dxLuaJavaBridge.registerLuaFunction(id, got::add);
        return got;
    }

    @Test
    public void batteryHandsPercentOrCharging() throws Exception {
        List<String> got = luaFunction(41);
        Lord.registerBatteryLevelReceiver(41);
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 99);
        // 99 of 200 is 49.5 percent; the expected "49" is the whole percent with the fraction
        // dropped.
        assertEquals("49", lua(41));
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 10);
        assertEquals("charging", lua(41));
        // Full, like charging, reports "charging" and not a percent.
        battery(BatteryManager.BATTERY_STATUS_FULL, 200);
        assertEquals("charging", lua(41));
        // The registered Lua function also gets each value, in order.
        StandIns.await("each change", () -> got.equals(Arrays.asList("49", "charging", "charging")));
        Lord.unregisterBatteryLevelReceiver();
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // After unregistering, a further broadcast hands Lua nothing.
        assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
    }

    private String wifi(int state, int rssi) throws InterruptedException {
        WifiManager wifiManager = (WifiManager) lord.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf(wifiManager).setConnectionInfo(info);
        lord.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        return lua(42);
    }

    @Test
    public void wifiLevelIsTenTimesRootOfRssiPlus100() throws Exception {
        List<String> got = luaFunction(42);
        Lord.registerWifiLevelReceiver(42);
        // -64 + 100 = 36, root 6, times 10 gives 60.0; for -80, 20 has root 4.47, and "44.0" drops
        // the fraction before scaling.
        assertEquals("60.0", wifi(WifiManager.WIFI_STATE_ENABLED, -64));
        assertEquals("44.0", wifi(WifiManager.WIFI_STATE_ENABLED, -80));
        // -127 + 100 is negative, and the expected level is 0.0.
        assertEquals("0.0", wifi(WifiManager.WIFI_STATE_ENABLED, -127));
        // Disabled reports "disabled" whatever the rssi.
        assertEquals("disabled", wifi(WifiManager.WIFI_STATE_DISABLED, -64));
        StandIns.await("each change", () -> got.size() == 4);
        Lord.unregisterWifiLevelReceiver();
    }

    @Test
    public void signalLevelIsThirtyTimesCubeRoot() throws Exception {
        List<String> got = luaFunction(43);
        Lord.registerSignalStrengthReceiver(43);
        TelephonyManager telephony = (TelephonyManager) lord.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength strength = new SignalStrength() {
            @Override
            public int getGsmSignalStrength() {
                return 8;
            }
        };
        shadowOf(telephony).setSignalStrength(strength);
        // 30 times the cube root of 8 is 30 × 2 = 60.0.
        assertEquals("60.0", lua(43));
        // Setting the same strength again still hands a second value.
        shadowOf(telephony).setSignalStrength(strength);
        assertEquals("60.0", lua(43));
        StandIns.await("each change", () -> got.size() == 2);
        Lord.unregisterSignalStrengthReceiver();
        shadowOf(telephony).setSignalStrength(strength);
        // Unregistered, nothing arrives, and lua gives null after its five seconds.
        assertNull(lua(43));
    }

    @Test
    public void chatSessionAndButtonFromTheGame() throws Exception {
        // A sticky broadcast is still delivered to receivers registered after it was sent.
        lord.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // "1001" is the room name the login request carries.
        Lord.startGTSDK("1001", "Ann", 7, 2);
        StandIns.await("login", () -> GTSDK.getInstance().isLoginGTSDK());
        List<PlayerData> logins = StandIns.chat.getRequests(ProtocolType.SDK_LOGIN_REQ);
        assertEquals("1001", logins.get(logins.size() - 1).getHeader().getRoomName());
        // Logging in alone does not show the button; showChatWindow does.
        assertNull(chatButton(lord));
        Lord.showChatWindow();
        View button = chatButton(lord);
        assertEquals(View.VISIBLE, button.getVisibility());
        Lord.hideChatWindow();
        assertEquals(View.GONE, button.getVisibility());
        Lord.stopGTSDK();
        assertFalse(GTSDK.getInstance().isLoginGTSDK());
        host.destroy();
    }
}
