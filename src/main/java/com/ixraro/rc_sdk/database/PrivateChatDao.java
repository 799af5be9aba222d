package com.ixraro.rc_sdk.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The private messages. A conversation is the rows of one (m_uid, f_uid) pair; times are
 * compared as numbers.
 */
public class PrivateChatDao {

	private static final String T = ChatDbHelper.TABLE_MESSAGE;
	/**
	 * time is TEXT, so a plain comparison goes by characters, and "999" would sort after "1000".
	 * Casting makes 999 < 1000.
	 */
	private static final String TIME = "CAST(time AS INTEGER)";

	private final ChatDbHelper helper;

	PrivateChatDao(ChatDbHelper helper) {
		this.helper = helper;
	}

	public synchronized void saveMessage(long seq, int userId, int friendId, String userName, long contentType,
			String content, String time, int voiceDuration, int uploadStatus, int playStatus, int sender,
			int sendStatus, int sex) {
		ContentValues values = new ContentValues();
		values.put("seq", seq);
		values.put("m_uid", userId);
		values.put("f_uid", friendId);
		values.put("username", userName);
		values.put("content_type", contentType);
		values.put("content", content);
		values.put("time", time);
		values.put("voice_duration", voiceDuration);
		values.put("voice_upload_status", uploadStatus);
		values.put("voice_play_status", playStatus);
		values.put("sender", sender);
		values.put("send_status", sendStatus);
		values.put("sex", sex);
		// This is a plain insert with no unique key, so saving the same message twice stores two
		// rows.
		helper.getWritableDatabase().insert(T, null, values);
	}

	/**
	 * Sets the sex of the rows written by sender in the conversations uid takes part in.
	 */
	public synchronized void updateSender(int uid, int sender, int sex) {
		ContentValues values = new ContentValues();
		values.put("sex", sex);
		helper.getWritableDatabase().update(T, values, "(m_uid = ? OR f_uid = ?) AND sender = ?",
				new String[] { String.valueOf(uid), String.valueOf(uid), String.valueOf(sender) });
	}

	/**
	 * Marks the voice message of that time in the conversation as played.
	 */
	public synchronized void updateSession(int userId, int friendId, String time) {
		ContentValues values = new ContentValues();
		values.put("voice_play_status", 1);
		// time is matched as text here, so the string must equal the stored one exactly.
		helper.getWritableDatabase().update(T, values, "m_uid = ? AND f_uid = ? AND time = ?",
				new String[] { String.valueOf(userId), String.valueOf(friendId), time });
	}

	/**
	 * Marks the message stored under that time key as sent after a successful resend.
	 */
	public synchronized void markSendRetried(String time) {
		ContentValues values = new ContentValues();
		values.put("send_status", 1);
		// Matches on time alone, across all conversations, so every row with that time key
		// changes.
		helper.getWritableDatabase().update(T, values, "time = ?", new String[] { time });
	}

	/**
	 * At most limit messages older than time (all when time is null), newest first.
	 */
	public synchronized Cursor queryMessages(int userId, int friendId, String time, int limit) {
		String where = "m_uid = ? AND f_uid = ?";
		String[] args = { String.valueOf(userId), String.valueOf(friendId) };
		if (time != null) {
			where += " AND " + TIME + " < CAST(? AS INTEGER)";
			args = new String[] { args[0], args[1], time };
		}
		return helper.getReadableDatabase().query(T, null, where, args, null, null,
				TIME + " DESC, _id DESC", String.valueOf(limit));
	}

	/**
	 * The messages with start < time <= end (no lower bound when start is null), newest first.
	 */
	public synchronized Cursor queryMessagesByTime(int userId, int friendId, String start, String end) {
		String where = "m_uid = ? AND f_uid = ? AND " + TIME + " <= CAST(? AS INTEGER)";
		// end is required; a null end cannot be bound as a selection argument.
		String[] args = { String.valueOf(userId), String.valueOf(friendId), end };
		if (start != null) {
			where += " AND " + TIME + " > CAST(? AS INTEGER)";
			args = new String[] { args[0], args[1], args[2], start };
		}
		return helper.getReadableDatabase().query(T, null, where, args, null, null, TIME + " DESC, _id DESC");
	}
}
