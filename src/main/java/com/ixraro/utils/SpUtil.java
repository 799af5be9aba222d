/*
 * Process-wide singleton over one private preferences file named by PREFS_NAME. Every put edits
 * and applies a single key, so writes to different keys are independent.
 */
package com.ixraro.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings in one SharedPreferences file. A missing key reads as 0, false or "".
 */
public class SpUtil {

	private static final String PREFS_NAME = "cy_rc_sdk";
	private static SpUtil instance;

	private final SharedPreferences prefs;

	private SpUtil(Context context) {
		// The application context keeps the singleton from holding on to an Activity.
		prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Only the first caller's context is used; later contexts are ignored.
	 */
	public static synchronized SpUtil getInstance(Context context) {
		if (instance == null) {
			instance = new SpUtil(context);
		}
		return instance;
	}

	/**
	 * Needed to tell a stored 0, false or "" apart from a key that was never written.
	 */
	public boolean contains(String key) {
		return prefs.contains(key);
	}

	public int getInt(String key) {
		return prefs.getInt(key, 0);
	}

	public void putInt(String key, int value) {
		// apply updates the in-memory value at once and writes to disk in the background, so a
		// getInt straight after sees the new value.
		prefs.edit().putInt(key, value).apply();
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	public long getLong(String key) {
		return prefs.getLong(key, 0L);
	}

	public void putLong(String key, long value) {
		prefs.edit().putLong(key, value).apply();
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public void remove(String key) {
		prefs.edit().remove(key).apply();
	}
}
