package com.ixraro.utils.log;

import android.util.Log;

/**
 * Static logging on android.util.Log; messages of any type are logged as their string value.
 */
public class Logger2 {

	public static void error(String tag, String msg) {
		// valueOf logs a null message as "null"; android.util.Log rejects a null message.
		Log.e(tag, String.valueOf(msg));
	}

	public static void info(String tag, Object msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void verbose(String tag, String msg) {
		Log.v(tag, String.valueOf(msg));
	}
}
