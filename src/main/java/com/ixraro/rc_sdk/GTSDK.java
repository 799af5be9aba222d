/*
 * A process-wide singleton that connects the chat SDK to a game. init stores the context, app key
 * and screen direction, creates the Connection once, registers for message 4132 and starts
 * background setup. StartSDK opens the session and registers the connectivity receiver; stopSDK
 * and destory undo this, and the started flag makes sure each registration is unregistered at most
 * once. When message 4132 arrives, handleMessage marks the user as logged in and, on the UI
 * thread, may replace the floating button that show, hide and stop otherwise manage. init must run
 * before StartSDK, stopSDK or isMIUI, because they use fields it sets.
 */
package com.ixraro.rc_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixraro.rc_sdk.dialog.DialogHelper;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.rc_sdk.networker.ConnectivityReceiver;
import com.ixraro.rc_sdk.networker.Connection;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.ui.FloatButton;
import com.ixraro.utils.ActivityWatcher;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.CrashHandler;
import com.ixraro.utils.OrientationMonitor;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.log.Logger2;
import com.ixraro.utils.res.ResourceIds;

import java.util.HashMap;

public class GTSDK implements MessageHandler {
    /**
     * Created lazily by getInstance and never reset, so every caller shares one set of flags, one
     * connection and one button.
     */
    private static GTSDK instance;
    /**
     * Created on the first init call and reused by later init calls, StartSDK and stopSDK.
     */
    private Connection sdkCore;
    private FloatButton floatWindow;
    private IntentFilter connectivityFilter;
    private OrientationMonitor orientationMonitor;

    private String appKey;
    SpUtil preferences;
    private boolean loginGTSDK = false;
    private boolean gameLevel = false;
    private boolean gameVipLevel = false;
    private boolean chatExplicit = false;
    /**
     * Direction from init or show, passed to each new FloatButton.
     */
    int horizontalScreen;

    public static HashMap sharedParams;

    /**
     * Must be an Activity, because handleMessage and isMIUI cast it.
     */
    Context context;

    /**
     * 构建广播接收器
     */
    private ConnectivityReceiver connectivityReceiver =new ConnectivityReceiver();

    private IGameBackMusic backMusicHolder;
    /**
     * True between a successful StartSDK and the next stopSDK or destory. It guards both the start
     * and the receiver unregistering.
     */
    private boolean started;
    /**
     * Non-null once init has registered this object for message 4132, so later init calls do not
     * register it again.
     */
    private IntSet messageListener;

    private GTSDK() {
    }

    final void onScreenOn() {
        Log.i("", "Screen is on");
        // Records in preferences that a screen-on event was seen; onScreenOff stores nothing.
        preferences.putBoolean("screen_observer", true);
    }

    final void onScreenOff() {
        Log.i("", "Screen is off");
    }

    public static GTSDK getInstance() {
        if (instance == null) {
            instance = new GTSDK();
        }
        return instance;
    }

    /**
     * Can be called again: the context, key and direction are replaced each time, and the
     * background thread and crash handler setup also run each time. The Connection and the message
     * registration are created only on the first call.
     */
    public void init(Context ct, String key, int direction) {
        context = ct;
        appKey = key;
        horizontalScreen = direction;

        if(sdkCore == null) {
            sdkCore = new Connection();
            connectivityReceiver.setConnection(sdkCore);
            MessageRouter.getInstance().attachConnection(sdkCore);
            // Private messages are stored from the first push on, whether or not a floating
            // button is ever shown.
            OneToOneChatManager.getInstance().init(ct, null);
        }

        preferences = SpUtil.getInstance(ct);

        if (messageListener == null) {
            messageListener = new IntSet();
            messageListener.addId(4132);
            MessageManager.getInstance().register(this, messageListener);
        }


        // Runs off the calling thread, so config loading can still be in progress after init
        // returns.
        startBackgroundInit(ct);

        CrashHandler.getInstance().init(ct);
    }

    /**
     * 后台异步初始化相关操作
     */
    private void startBackgroundInit(Context ct) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                StatisticsReporter.getInstance().checkFirstRun(ct);
                // The task runs synchronously inside this background thread rather than starting
                // another one.
                new ConfigLoadTask(GTSDK.this, ct).run();
            }
        }).start();
    }

    /**
     * 启动GTSDK会话
     */
    public void StartSDK(String userName, String token, int serverId, int uid) {
        // A second start without a stop only logs an error and changes nothing.
        if (started) {
            Logger2.error(GTSDK.class.getSimpleName(), "SDK Start failed, GTSDK has Started, please stop it firstly.");
        } else {
            // The Activity read from the stored context, the app key from init and the caller's
            // login data go to SessionManager, which is then set as the connection's listener
            // before connect.
            SessionManager.getInstance().setUserDetails(ActivityWatcher.read(context), appKey, token, serverId, userName, uid);
            sdkCore.setListener(SessionManager.getInstance());
            sdkCore.connect();
            if (connectivityFilter == null) {
                connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            }
            // The receiver is registered on every successful start; stopSDK unregisters it, and
            // destory only while still started, since Android throws on a second unregister.
            context.registerReceiver(connectivityReceiver, connectivityFilter);
            StatisticsReporter.getInstance().schedulePeriodicReport();
            started = true;

            if (orientationMonitor == null) {
                orientationMonitor = new OrientationMonitor(context);
            }
            // A new ScreenStateListener is attached on every start, while the single monitor is
            // reused.
            orientationMonitor.startObserver(new ScreenStateListener(this));
        }
    }

    /**
     * 停止GTSDK会话
     */
    public void stopSDK() {
        // Runs even when not started: the login flag is cleared and onConnectFailure is called
        // regardless, so init must already have created sdkCore.
        setLoginGTSDK(false);
        if (started) {
            context.unregisterReceiver(connectivityReceiver);
        }
        sdkCore.onConnectFailure();
        started = false;
    }

    /**
     * 是否显示浮动按钮
     */
    public void show(Activity ct, int direction) {
        // The direction is saved even when a button already exists; that button keeps the
        // direction it was built with.
        horizontalScreen = direction;
        if (floatWindow == null) {
            // A button is created only when CommonFuncation.isTopActivity returns false for the
            // stored context. Otherwise no button exists and nothing is shown.
            if (!CommonFuncation.isTopActivity(context)) {
                floatWindow = new FloatButton(ct, direction);
            }
        }
        if (floatWindow != null) floatWindow.showFloat();
    }

    /**
     * 返回浮动按钮状态
     */
    public int show() {
        if (floatWindow != null) {
            return floatWindow.getDialogState();
        }
        // Returns 0 when no button exists.
        return 0;
    }

    public void stop() {
        if (floatWindow != null) {
            floatWindow.refreshLayout();
        }
    }

    /**
     * 隐藏浮动按钮
     */
    public void hide() {
        // Does nothing when there is no button. Otherwise it hides the button, calls
        // muteAudioFocus with false and sends messages 4116 and 4117 through MessageManager.
        if (floatWindow != null) {
            floatWindow.hideFloat(true);
            CommonFuncation.muteAudioFocus(context, false);

            MessageManager.getInstance().sendEmptyMessage(4116);
            MessageManager.getInstance().sendEmptyMessage(4117);
        }
    }

    /**
     * 销毁浮动按钮
     */
    public void destory() {
        setLoginGTSDK(false);
        if (started) {
            context.unregisterReceiver(connectivityReceiver);
            started = false;
        }
        // orientationMonitor is created only in StartSDK, so there is none to stop before a start.
        if (orientationMonitor != null) {
            orientationMonitor.stopObserver();
        }
        // Logout runs on every call, whether or not the SDK was started.
        SessionManager.getInstance().logout();
        if (floatWindow != null) {
            floatWindow.removeFloat();
            // Clearing the reference lets the next show call or message 4132 build a new button.
            floatWindow = null;
        }
    }

    /**
     * 绑定背景音乐回调接口
     */
    public void backMusic(IGameBackMusic backMusic) {
        // A null argument is ignored, so passing null cannot remove a callback that is already
        // registered.
        if (backMusic != null) {
            backMusicHolder = backMusic;
        }
    }

    public IGameBackMusic getBackMusic() {
        return backMusicHolder != null ? backMusicHolder : null;
    }

    /**
     * 发送系统通知消息
     */
    public void systemNotice(String scene, String level, String firstGift) {
        UserInfo userInfo = new UserInfo();
        Message msg = new Message();
        // Scene and level are joined with one space, so scene Arena and level 5 give Arena 5.
        userInfo.setGameLevelName(scene + " " + level);
        userInfo.setFollowers(3);
        userInfo.setPageCount(0);
        userInfo.setDescription(firstGift);
        msg.obj = userInfo;
        // Sent through MessageManager as message 4133, with the UserInfo as its obj.
        msg.what = 4133;
        MessageManager.getInstance().sendMessage(msg);
    }

    public void initVipLevel(final String account, final String password) {
        // Only passes both values to SessionManager. The gameVipLevel flag is left unchanged;
        // setLevelVip sets it.
        SessionManager.getInstance().setUserCredentials(account, password);
    }

    public boolean isLoginGTSDK() {
        return loginGTSDK;
    }

    public void setLoginGTSDK(boolean login) {
        loginGTSDK = login;
    }

    public boolean isGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(boolean level) {
        gameLevel = level;
    }

    public boolean isGameVipLevel() {
        return gameVipLevel;
    }

    public void setGameVipLevel(boolean vipLevel) {
        gameVipLevel = vipLevel;
    }

    public boolean isChatExplicit() {
        return chatExplicit;
    }

    public void setChatExplicit(boolean vipLevel) {
        chatExplicit = vipLevel;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only 4132 is handled, matching the single id registered in init.
        switch (msg.what) {
            case 4132: {
                setLoginGTSDK(true);
                // isMIUI runs before the button work is posted, on whatever thread delivers this
                // message.
                isMIUI();
                // The cast throws ClassCastException if init was given a context that is not an
                // Activity.
                final Activity ct = (Activity) context;
                ct.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The button is shown only when the app key equals this exact string; it
                        // also replaces any existing floatWindow, removing the old one first.
                        if (getAppKey().equals("YOUR_APP_KEY")) {
                            if (floatWindow != null) {
                                floatWindow.removeFloat();
                            }
                            floatWindow = new FloatButton(ct, horizontalScreen);
                            if (floatWindow != null) {
                                floatWindow.showFloat();
                            }
                        }
                    }
                });
            }
            break;
        }
    }

    /**
     * 判断是不是小米手机，并提供弹出图标按钮的提示框
     */
    public void isMIUI() {
        // Both checks must pass: the model name contains MI 3, and the MIUI version property reads
        // V5.
        String brand = Build.MODEL;
        String mName = CommonFuncation.getSystemProperty("ro.miui.ui.version.name");
        if ((brand.indexOf("MI 3") != -1)) {
            if (mName.equals("V5")) {
                if (!preferences.contains("first_toast_title")) {
                    // The flag is written before the dialog is built, so the prompt appears at
                    // most once while the flag stays stored, even if the dialog is dismissed
                    // without a choice.
                    preferences.putBoolean("first_toast_title", true);

                    View view = LayoutInflater.from(context).inflate(
                            ResourceIds.getLayoutId(context, "cy_base_dialog"), null);
                    Button ok = (Button) view.findViewById(ResourceIds
                            .getViewId(context, "cy_dialog_ok"));
                    Button cancel = (Button) view.findViewById(ResourceIds
                            .getViewId(context, "cy_dialog_cancel"));
                    TextView dialogMsg = (TextView) view
                            .findViewById(ResourceIds.getViewId(context, "cy_dialog_content"));
                    dialogMsg.setText("打开游戏聊天功能？\n(需要打开悬浮选项)");
                    Dialog dialog = DialogHelper.showDialog((Activity) context, "", view);

                    // OK stores true and Cancel stores false under open_toast_jpush; closing the
                    // dialog any other way stores nothing.
                    ok.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            preferences.putBoolean("open_toast_jpush", true);

                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            preferences.putBoolean("open_toast_jpush", false);

                            dialog.cancel();
                        }
                    });
                }
            }
        }
    }

    public void setLevelVip(boolean level, boolean vip) {
        setGameLevel(level);
        setGameVipLevel(vip);
    }

    public String getAppKey() {
        return appKey;
    }

    public int getHorizontalScreen() {
        return horizontalScreen;
    }

    public Context getContext() {
        return context;
    }
}
