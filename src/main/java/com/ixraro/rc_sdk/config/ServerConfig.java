package com.ixraro.rc_sdk.config;

import android.os.Environment;

/**
 * Settings of the chat SDK. The server addresses point at this machine; the fields are not final
 * so that a host app or a test can point them elsewhere before the SDK starts.
 */
public class ServerConfig {

	/** Address-lookup hosts, tried in order. */
	public static String[] lbsInfoUrls = { "http://127.0.0.1:18080/lbs" };

	/** Voice file upload endpoint. */
	public static String voiceUploadUrl = "http://127.0.0.1:18080/voice";

	/** Statistics JSON POST endpoint. */
	public static String statisticsUrl = "http://127.0.0.1:18080/statistics";

	/** Sent with the statistics as "os_type". */
	public static String version = "1.0";

	/** Folder of recorded and downloaded voice files. */
	public static String audioCachePath = Environment.getExternalStorageDirectory().getPath() + "/ixraro/voice";

	/** Debug switch: logging and logcat redirect on, crash logcat dumps off. */
	public static boolean enabled = false;
}
