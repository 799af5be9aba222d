package com.ixraro.rc_sdk.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The recent contacts of the local user with their relationship (1 masked, 0 plain).
 */
public class NearContactDao {

	private static final String T = ChatDbHelper.TABLE_CONTACT;

	private final ChatDbHelper helper;

	NearContactDao(ChatDbHelper helper) {
		this.helper = helper;
	}

	/**
	 * Writes the contact row of (userId, friendId), replacing an earlier one; the replaced row
	 * moves to the front of queryFriends.
	 */
	public synchronized void saveContact(int userId, int friendId, String nickName, int relationship, int isRead,
			int sex) {
		ContentValues values = new ContentValues();
		values.put("muid", userId);
		values.put("fuid", friendId);
		values.put("fnickname", nickName);
		values.put("relationship", relationship);
		values.put("isread", isRead);
		values.put("sex", sex);
		// CONFLICT_REPLACE deletes the old (muid, fuid) row and inserts a new one with a higher
		// _id. That new _id is what moves the contact to the front.
		helper.getWritableDatabase().insertWithOnConflict(T, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public synchronized void deleteContact(int userId, int friendId) {
		helper.getWritableDatabase().delete(T, "muid = ? AND fuid = ?",
				new String[] { String.valueOf(userId), String.valueOf(friendId) });
	}

	/**
	 * The contacts of userId, the last saved first.
	 */
	public synchronized Cursor queryFriends(int userId) {
		// AUTOINCREMENT never reuses an _id, so _id DESC lists the newest save first.
		return helper.getReadableDatabase().query(T, null, "muid = ?", new String[] { String.valueOf(userId) },
				null, null, "_id DESC");
	}

	public synchronized Cursor queryContactInfo(int friendId) {
		// Matches fuid for every local user, so several rows can come back. The caller closes the
		// cursor.
		return helper.getReadableDatabase().query(T, null, "fuid = ?", new String[] { String.valueOf(friendId) },
				null, null, null);
	}

	public synchronized Cursor queryRelationship(int userId, int friendId) {
		return helper.getReadableDatabase().query(T, null, "muid = ? AND fuid = ?",
				new String[] { String.valueOf(userId), String.valueOf(friendId) }, null, null, null);
	}
}
