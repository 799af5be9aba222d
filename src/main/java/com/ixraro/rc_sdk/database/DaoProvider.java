/*
 * Creates one ChatDbHelper and one of each DAO on first request, with both DAOs sharing that
 * helper, so every caller gets the same instances.
 */
package com.ixraro.rc_sdk.database;

import android.content.Context;

/**
 * Hands out the DAOs, all on one database opened with the application context.
 */
public class DaoProvider {

	private static ChatDbHelper helper;
	private static PrivateChatDao privateChatDao;
	private static NearContactDao nearContactDao;

	/**
	 * Not synchronized itself; only the two synchronized methods call it, and they hold the class
	 * lock. It keeps the application context, not the passed one.
	 */
	private static ChatDbHelper getHelper(Context context) {
		if (helper == null) {
			helper = new ChatDbHelper(context.getApplicationContext());
		}
		return helper;
	}

	public static synchronized PrivateChatDao getPrivateChatDao(Context context) {
		if (privateChatDao == null) {
			privateChatDao = new PrivateChatDao(getHelper(context));
		}
		return privateChatDao;
	}

	public static synchronized NearContactDao getNearContactDao(Context context) {
		if (nearContactDao == null) {
			nearContactDao = new NearContactDao(getHelper(context));
		}
		return nearContactDao;
	}
}
