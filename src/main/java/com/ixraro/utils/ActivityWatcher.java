package com.ixraro.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the device's id (Settings.Secure.ANDROID_ID) sent with the login; "" when there is none.
 */
public class ActivityWatcher {

	public static String read(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The settings lookup may return null; callers always get a non-null string.
		return id == null ? "" : id;
	}
}
