/*
 * Hosts a Cocos2d-x game activity and exposes static methods that Lua calls through the Java
 * bridge, most of them taking an integer handle to a Lua function. Account and payment requests
 * run an FzPay call on a new thread, pass the string result to a main-thread Handler, and then
 * invoke the Lua handle once on the GL thread before releasing it. Battery, Wi-Fi and signal
 * monitors turn system broadcasts or telephony callbacks into a short string and call their stored
 * Lua handle on each change until they are unregistered. Most static methods go through
 * s_instance, which is set in onCreate, so they must not be called before the activity is created.
 * The lifecycle methods keep a screen-bright wake lock held while the activity is resumed, and
 * show or hide the GTSDK chat window while its login is active.
 */
package com.welvonor.games.lord;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.IGameBackMusic;
import com.fz.fzpay.FzPay;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.utils.PSNative;

public class Lord extends Cocos2dxActivity {

	private static final String TAG = Lord.class.getSimpleName();

	/**
	 * Every worker thread tags its message with this value, but handleMessage never reads
	 * msg.what, so each message is routed to payCallback.
	 */
	private static final int FZPAY_RESULT = 1;
	private static final int FZPAY_ERROR = 2;
	
	static
	{
		// Runs once when the class loads, before any instance exists, so the native game library
		// is ready before Cocos2dxActivity starts.
		System.loadLibrary("game");
	}
	
	/**
	 * Shared by the static bridge methods and the inner listeners; it holds the most recently
	 * created activity.
	 */
	static Lord s_instance;
	private static FzPay fzPay;
	
	/*
	 * 永不休眠wakelock
	 */
	PowerManager.WakeLock mWakeLock;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// Screen-bright lock that keeps the display on; onPause releases it and onResume
		// re-creates it.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"XYTEST");
		mWakeLock.acquire();

		// Must be set before FzPay is built, because the next line reads s_instance.handler. The
		// handler itself already exists here, since field initializers run in the constructor.
		s_instance = this;
		fzPay = new FzPay(s_instance, s_instance.handler);
		// The receivers and listener are created once here and reused on every register call, so
		// the register methods depend on onCreate having run.
		batteryReceiver = new BatteryReceiver();
		wifiReceiver = new WifiReceiver();
		signalListener = new SignalStateListener();
		telManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		PSNative.init(this);
		GTSDK.getInstance().init(this, "", HorizontalScreen);
	}
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		GTSDK.getInstance().destory();
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		// onPause nulls the lock after releasing it. onResume runs after onCreate too, and its
		// null check then skips a second acquire.
		if (mWakeLock != null) {
			mWakeLock.release();
			mWakeLock = null;
		}
	}

	@Override
	public void onResume() 
	{
		// The chat window is shown again, with backMusic attached, only if the GTSDK login is
		// still active.
		if(GTSDK.getInstance().isLoginGTSDK()){
			GTSDK.getInstance().show(this, HorizontalScreen);
			GTSDK.getInstance().backMusic(backMusic);
		}
		
		super.onResume();
		if (mWakeLock == null) {
			PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
			mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"XYTEST");
			mWakeLock.acquire();
		}
	}

	@Override    
	protected void onStop() {
		// Hides the chat window while the activity is not visible; onRestart shows it again.
		if(GTSDK.getInstance().isLoginGTSDK()){
			GTSDK.getInstance().hide();
		}
        super.onStop();    
    }  
    
 
	@Override    
	protected void onRestart() { 
	 	if(GTSDK.getInstance().isLoginGTSDK()){
	 		GTSDK.getInstance().show(this, HorizontalScreen);
			GTSDK.getInstance().backMusic(backMusic);
		}
        super.onRestart();    
    }
	
	// func
	public static void showAlertDialog(final String title, final String message, final int luaCallbackFunction)
	{
		// The dialog must be built on the UI thread, while the Lua callback is later moved to the
		// GL thread.
		s_instance.runOnUiThread(new Runnable()
		{
			public void run() 
			{
				AlertDialog alertDialog = new AlertDialog.Builder(s_instance).create();
				// 设置标题
				alertDialog.setTitle(title);
				// 设置内容
				alertDialog.setMessage(message);
				// 设置(确定)按钮,事件监听
				alertDialog.setButton("", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which) 
					{
						// The Lua call runs on the GL thread, and the handle is released right
						// after it, so each dialog fires its callback at most once.
						s_instance.runOnGLThread(new Runnable()
						{
							public void run() 
							{
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "CLICKED");
								Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
							}
						});
					}
				});
				alertDialog.setIcon(R.drawable.icon);
	    		alertDialog.show();
			}
		}); 
	}
	
	/*
	 * fzpay
	 */
	private int payCallback = 0;
	/**
	 * Created in a field initializer on the thread that constructs the activity, so handleMessage
	 * runs there. It then re-posts the Lua call to the GL thread.
	 */
	private Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			// String.valueOf turns a null result into the text "null" rather than failing.
			final String result = String.valueOf(msg.obj);
			Log.v("debug", "result=" + result);
			
			s_instance.runOnGLThread(new Runnable()
			{
				public void run() 
				{
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payCallback, result);
					// Releasing after one call makes payCallback a one-shot handle; each request
					// stores a fresh one.
					Cocos2dxLuaJavaBridge.releaseLuaFunction(payCallback);
				}
			});
		}
	};
	// 支付
	public static void pay(final String username, final float fzCoinNum, final String gameID, final int luaCallbackFunction)
	{
		// All six account methods write the same field, and the handler answers with whatever
		// handle is stored when a message arrives.
		s_instance.payCallback = luaCallbackFunction;
		
		// The FzPay call runs on a new thread for each request, so the caller returns at once and
		// the result arrives later through the handler.
		new Thread(new Runnable() 
		{
			public void run() 
			{
				String result = fzPay.pay(username, fzCoinNum, gameID);
				Message msg = s_instance.handler.obtainMessage();
				msg.what = FZPAY_RESULT;
				msg.obj = result;
				msg.sendToTarget();

			}

		}).start();
	}
	
	// 注册
	public static void register(final String username, final String password, final int luaCallbackFunction)
	{
		s_instance.payCallback = luaCallbackFunction;
		
		new Thread(new Runnable(){
			
			public void run() 
			{
				String result = FzPay.register(username, password);
				Message msg = s_instance.handler.obtainMessage();
				msg.what = FZPAY_RESULT;
				msg.obj = result;
				msg.sendToTarget();
			}
			
		}).start();
	}
	
	// 登陆
	public static void login(final String username, final String password, final int luaCallbackFunction)
	{
		s_instance.payCallback = luaCallbackFunction;
		
		new Thread(new Runnable(){
			
			public void run() 
			{
				String result = FzPay.login(username, password);
				Message msg = s_instance.handler.obtainMessage();
				msg.what = FZPAY_RESULT;
				msg.obj = result;
				msg.sendToTarget();
			}
			
		}).start();
	}
	
	// 修改密码
	public static void changePassword(final String username, final String oldPassword, final String newPassword, final int luaCallbackFunction)
	{
		s_instance.payCallback = luaCallbackFunction;
		
		new Thread(new Runnable(){
			
			public void run() 
			{
				String result = FzPay.changePassword(username, oldPassword, newPassword);
				Message msg = s_instance.handler.obtainMessage();
				msg.what = FZPAY_RESULT;
				msg.obj = result;
				msg.sendToTarget();
			}
			
		}).start();
	}
	
	// 获取星币数量
	public static void getFzCoinNum(final String username, final String password, final int luaCallbackFunction)
	{
		s_instance.payCallback = luaCallbackFunction;
		
		new Thread(new Runnable(){
			
			public void run() 
			{
				String result = FzPay.getFzCoinNum(username, password);
				Message msg = s_instance.handler.obtainMessage();
				msg.what = FZPAY_RESULT;
				msg.obj = result;
				msg.sendToTarget();
			}
			
		}).start();
	}
	
	// 获取奖品
	public static void getPrize(final String username, final String gameID, final String prizeID, final int luaCallbackFunction)
	{
		s_instance.payCallback = luaCallbackFunction;
		
		new Thread(new Runnable(){
			
			public void run() 
			{
				String result = FzPay.getPrize(username, gameID, prizeID);
				Message msg = s_instance.handler.obtainMessage();
				msg.what = FZPAY_RESULT;
				msg.obj = result;
				msg.sendToTarget();
			}
			
		}).start();
	}
	
	// 分享到微信好友
	public static void shareToFriend(final String fileName)
	{
		// The image is copied into the public Pictures directory under its own file name, so the
		// receiving app can read it through a file Uri.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File orgFile = new File(fileName);
		File file = new File(dir, orgFile.getName());
		
		try 
		{
			// If the copy throws, the exception is only printed and the intent is still sent
			// pointing at the destination path.
			FileUtils.copyFile(orgFile, file);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		Intent intent = new Intent();  
		// An explicit component sends the share straight to one fixed external activity instead of
		// a chooser; startActivity throws if that app is absent.
		ComponentName comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");  
		intent.setComponent(comp);  
		intent.setAction(Intent.ACTION_SEND);  
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_TEXT, "");  
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));  
		s_instance.startActivity(intent);
	}
	
	// 分享到微信朋友圈
	public static void shareToTimeLine(final String fileName)
	{
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File orgFile = new File(fileName);
		File file = new File(dir, orgFile.getName());
		
		try 
		{
			FileUtils.copyFile(orgFile, file);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		Intent intent = new Intent();  
		ComponentName comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI");  
		intent.setComponent(comp);  
		intent.setAction(Intent.ACTION_SEND);  
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_TEXT, "");  
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));  
		s_instance.startActivity(intent);
	}
	
	// 以下是获取设备信息接口
	
	/*
	 * 电量/充电变化
	 */
	private class BatteryReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent) 
		{
			// A zero handle means no Lua listener, either because none was registered or because
			// registration failed; the broadcast is then ignored.
			if (0 != s_instance.batteryCallback) {
				Log.v("Debug", "onBatteryReceive");
				final String value;
				int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
				// While charging or full, the string "charging" is sent instead of a percentage.
				if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
					value = "charging";
				}
				else {
					int current = intent.getExtras().getInt("level"); // 获得当前电量
					int total = intent.getExtras().getInt("scale"); // 获得总电量
					// Integer percentage, e.g. level 90 with scale 200 gives 90 * 100 / 200 = 45,
					// sent as "45".
					int percent = current * 100 / total;
					value = Integer.toString(percent);
				}
				s_instance.runOnGLThread(new Runnable()
				{
					public void run()
					{
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(s_instance.batteryCallback, value);
					}
				});
			}
		}

	}

	private BatteryReceiver batteryReceiver = null;
	private int batteryCallback = 0;

	public static void registerBatteryLevelReceiver(final int luaCallbackFunction)
	{
		s_instance.batteryCallback = luaCallbackFunction;
		try {
			IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			s_instance.registerReceiver(s_instance.batteryReceiver, filter);
		} catch (Exception e) {
			Log.v("error", e.getMessage());
			// Resetting to zero on failure makes onReceive skip Lua calls.
			s_instance.batteryCallback = 0;
		}
	}

	public static void unregisterBatteryLevelReceiver()
	{
		s_instance.unregisterReceiver(s_instance.batteryReceiver);
		// The Lua function takes every change while registered, so it is released only here.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(s_instance.batteryCallback);
	}

	/*
	 * wifi变化
	 */
	private class WifiReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent) 
		{
			if (0 != s_instance.wifiCallback) {
				Log.v("Debug", "onWifiReceive");
				try {
					String val;
					// A missing extra defaults to 0, which matches neither DISABLED nor UNKNOWN,
					// so it takes the RSSI branch.
					int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
					if (wifiState == WifiManager.WIFI_STATE_DISABLED || wifiState == WifiManager.WIFI_STATE_UNKNOWN) {
						//disable wifi
						val = "disabled";
					}
					else {
						WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

						WifiInfo info = wifiManager.getConnectionInfo();
						int level = info.getRssi();
						// Rssi为负值，+100后转为非负的强度值
						int result = Math.max(level + 100, 0);
						// Maps RSSI onto a square-root scale, e.g. -64 dBm gives 36, sqrt 6, sent
						// as "60.0"; -19 dBm gives 81 and "90.0"; anything at or below -100 is
						// clamped to "0.0".
						val = Double.toString(Math.floor(Math.sqrt(result) * 10));
					}
					final String value = val;
					s_instance.runOnGLThread(new Runnable()
					{
						public void run()
						{
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(s_instance.wifiCallback, value);
						}
					});
				} catch (Exception e) {
					Log.v("error", e.getMessage());
				}
			}

		}


	}

	private WifiReceiver wifiReceiver = null;
	private int wifiCallback = 0;

	public static void registerWifiLevelReceiver(final int luaCallbackFunction)
	{
		s_instance.wifiCallback = luaCallbackFunction;
		try {
			IntentFilter filter = new IntentFilter();
			// Only Wi-Fi enable-state changes trigger this receiver, so the strength is sampled at
			// those moments, not on every RSSI change.
			filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
			s_instance.registerReceiver(s_instance.wifiReceiver, filter);
		} catch (Exception e) {
			Log.v("error", e.getMessage());
			s_instance.wifiCallback = 0;
		}
	}

	public static void unregisterWifiLevelReceiver()
	{
		s_instance.unregisterReceiver(s_instance.wifiReceiver);
		// The Lua function takes every change while registered, so it is released only here.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(s_instance.wifiCallback);
	}

	/*
	 * 信号变化
	 */
	private TelephonyManager telManager = null;

	private class SignalStateListener extends PhoneStateListener
	{

		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) 
		{
			if (0 != s_instance.signalCallback) {
				Log.v("Debug", "onSignalStrengthsChanged");
				super.onSignalStrengthsChanged(signalStrength);
				// GSM strength in ASU units, where 99 is the platform's value for unknown.
				final int strength = signalStrength.getGsmSignalStrength();
				try {
					s_instance.runOnGLThread(new Runnable() {
						public void run() {
							// The cube-root curve uses 1 / 3.0, because the integer 1 / 3 would be
							// 0 and give 1 for every strength. E.g. ASU 8 gives 30 * 2 = "60.0"
							// and ASU 27 gives "90.0".
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(s_instance.signalCallback,
									Double.toString(Math.floor(30 * Math.pow(strength, 1 / 3.0))));
						}
					});
				} catch (Exception e) {
					Log.v("error", e.getMessage());
				}
			}
		}
	}

	private SignalStateListener signalListener = null;
	private int signalCallback = 0;

	public static void registerSignalStrengthReceiver(final int luaCallbackFunction)
	{
		s_instance.signalCallback = luaCallbackFunction;
		try {
			// LISTEN_SIGNAL_STRENGTHS makes the telephony service call onSignalStrengthsChanged on
			// each change until LISTEN_NONE is passed.
			s_instance.telManager.listen(s_instance.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		} catch (Exception e) {
			Log.v("error", e.getMessage());
			s_instance.signalCallback = 0;
		}
	}

	public static void unregisterSignalStrengthReceiver()
	{
		s_instance.telManager.listen(s_instance.signalListener, PhoneStateListener.LISTEN_NONE);
		// The Lua function takes every change while registered, so it is released only here.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(s_instance.signalCallback);
	}
	
	// 游戏帮禅接入接口
	private int HorizontalScreen = 0; //0横屏 1竖屏
	/**
	 * Passes the user and room data straight to GTSDK; later calls such as onResume check
	 * isLoginGTSDK before showing the chat window.
	 */
	public static void startGTSDK(final String userID, final String nickName, int roomID ,final int sex)
	{
  		GTSDK.getInstance().StartSDK(userID, nickName,roomID,sex);
	}
	
	public static void showChatWindow()
	{
  		// Uses the activity's HorizontalScreen value, the same orientation flag that is passed to
  		// GTSDK init.
  		GTSDK.getInstance().show(s_instance, s_instance.HorizontalScreen);
	}
	  
	public static void hideChatWindow()
	{
   		GTSDK.getInstance().hide();
	}

	public static void stopGTSDK()
	{
  		GTSDK.getInstance().stopSDK();
	}
	  
	/*
	 * 暂停后背景音乐播放
	 */
	private IGameBackMusic  backMusic = new IGameBackMusic() {
		
		@Override
		public void pause() {
			Log.v(TAG + "pause", "");
			// Both callbacks only log and show a toast; this object is handed to GTSDK through
			// backMusic in onResume and onRestart.
			Toast.makeText(Lord.this, "", Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void paly() {
			Log.v(TAG + "paly", "");
			Toast.makeText(Lord.this, "", Toast.LENGTH_LONG).show();
		}
	};
	
}
