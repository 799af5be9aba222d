package com.ixraro.rc_sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's chat database: the private messages and the recent contacts.
 */
class ChatDbHelper extends SQLiteOpenHelper {

	/**
	 * Changing the name opens a new, empty database and leaves the old file in place.
	 */
	static final String DB_NAME = "cy_chat.db";
	/**
	 * Raising this runs onUpgrade, which drops both tables, so every stored message and contact on
	 * the device is lost.
	 */
	static final int DB_VERSION = 1;

	static final String TABLE_MESSAGE = "private_message";
	static final String TABLE_CONTACT = "near_contact";

	ChatDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// m_uid is the local user, f_uid the partner, sender the one who wrote the row; time is
		// the local time key in ms, seq the server sequence (negative for a failed send).
		db.execSQL("CREATE TABLE " + TABLE_MESSAGE + " ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "seq INTEGER, m_uid INTEGER, f_uid INTEGER, username TEXT, "
				+ "content_type INTEGER, content TEXT, time TEXT, voice_duration INTEGER, "
				+ "voice_upload_status INTEGER, voice_play_status INTEGER, sender INTEGER, "
				+ "send_status INTEGER, sex INTEGER)");
		// One row per (muid, fuid); relationship 1 is masked, 0 plain.
		db.execSQL("CREATE TABLE " + TABLE_CONTACT + " ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "muid INTEGER, fuid INTEGER, fnickname TEXT, relationship INTEGER, "
				+ "isread INTEGER, sex INTEGER, UNIQUE (muid, fuid))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There is no migration: old rows are discarded, and onCreate recreates the tables empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACT);
		onCreate(db);
	}
}
