/*
 * Sends one statistics record, the Android release version under type 54, as a JSON POST to
 * ServerConfig.statisticsUrl. The body also carries fields read from SessionManager's current user
 * info and ServerConfig.version. Both HTTP clients are created lazily and shared through static
 * fields.
 */
package com.ixraro.rc_sdk.download;

import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.SyncHttpClient;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.utils.log.Logger2;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
	public static final String TAG = StatsReporter.class.getSimpleName();
	private static AsyncHttpClient httpClient;
	private static SyncHttpClient jsonClient;

	public static AsyncHttpClient getHttpClient() {
		if (httpClient == null) {
			httpClient = new AsyncHttpClient();
		}
		return httpClient;
	}

	public static SyncHttpClient getJsonClient() {
		if (jsonClient == null) {
			jsonClient = new SyncHttpClient();
		}
		return jsonClient;
	}
	
	
	public static void postStatistics() {
		JSONArray list = new JSONArray();
		JSONObject item = new JSONObject();
		try {
			item.put("type", 54);
			item.put("value", Build.VERSION.RELEASE);
			list.put(item);
		} catch (JSONException e) {
			Logger2.error(TAG, "package json error: " + e.getLocalizedMessage());
		}
		// getUserInfo must return non-null; only JSONException and UnsupportedEncodingException
		// are caught, so a null here propagates as NullPointerException.
		RoomInfo roomInfo = SessionManager.getInstance().getUserInfo();
		String url = ServerConfig.statisticsUrl;
		JSONObject parent = new JSONObject();
		try {
			parent.put("apk_key", roomInfo.getOwnerAvatar());
			parent.put("os_type", ServerConfig.version);
			parent.put("uuid", roomInfo.getRoomId());
			parent.put("data_list", list);
			try {
				// SyncHttpClient runs the request on the calling thread, so postStatistics blocks
				// until StatsResponseHandler has run.
				StringEntity params = new StringEntity(parent.toString());
				getJsonClient().post(GTSDK.getInstance().getContext(), url, params,
						"application/json", new StatsResponseHandler());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
