/*
 * Opens an HttpURLConnection in the constructor and leaves it in connection for subclasses such as
 * FileDownloader to connect, read and disconnect. If the plain open throws, getNetworkType
 * classifies the network and, for codes 4 and 5, the open is retried through a fixed HTTP proxy. A
 * null connection after construction means every attempt failed.
 */
package com.ixraro.rc_sdk.download;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.ixraro.utils.log.Logger2;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/**
 * HTTP请求基类
 * 
 */
public class BaseHttpRequest {
	public static final String TAG = BaseHttpRequest.class.getSimpleName();

	public static Uri preferApnUri = Uri
			.parse("content://telephony/carriers/preferapn");

	/**
	 * Defaults that FileDownloader overwrites with 5000 and 30000.
	 */
	protected int connectTimeout = 10000;
	protected int readTimeout = 300000;
	public String url;

	protected HttpURLConnection connection = null;
	protected Context appContext;

	protected BaseHttpRequest(Context appCtx, String url,
			DownloadListener listener, boolean completed, int taskId,
			String fileName, String savePath) {
		this.url = url;

		this.appContext = appCtx.getApplicationContext();

		try {
			URL url2 = new URL(this.url);

			int networkType = getNetworkType(appCtx);

			try {
				connection = (HttpURLConnection) url2.openConnection();
			} catch (Exception e) {
				// Each proxied open falls back to a direct open if it throws; for any type other
				// than 4 or 5, connection stays null.
				if (networkType == 4) {
					connection = (HttpURLConnection) url2.openConnection();
					try {
						Proxy p = new Proxy(Proxy.Type.HTTP,
								new InetSocketAddress("10.0.0.172", 80));
						connection = (HttpURLConnection) url2
								.openConnection(p);
					} catch (Exception e1) {
						connection = (HttpURLConnection) url2.openConnection();
					}
				} else if (networkType == 5) {
					try {
						Proxy p = new Proxy(Proxy.Type.HTTP,
								new InetSocketAddress("10.0.0.200", 80));
						connection = (HttpURLConnection) url2
								.openConnection(p);
					} catch (Exception e1) {
						connection = (HttpURLConnection) url2.openConnection();
					}
				}
			}

		} catch (Exception e) {
			Logger2.error(TAG + "_basehttp", e.getMessage());
			// With completed true the failure is still reported as success; otherwise no callback
			// fires here and FileDownloader.run reports the error on finding connection null.
			if (completed) {
				listener.onSuccess(taskId, fileName, savePath);
			}
		}
	}

	protected void disconnect() {
		if (connection != null) {
			try {
				connection.disconnect();
			} catch (Exception e) {
				Logger2.error(TAG + "_basehttp", e.getMessage());
			}
		}
	}

	/*
	 * TYPE_NO(0), // 没有网络 TYPE_WIFI(1), // wifi网络 TYPE_WAP(2), // wap网络
	 * TYPE_NET(3), // net网络 TYPE_CMWAP(4), // 移动联通wap10.0.0.172
	 * TYPE_CTWAP(5), // 电信wap 10.0.0.200 TYPE_OTHERNET(6), // 其他 网络
	 */

	public static int getNetworkType(Context context) {
		// Returns 0 without an available active network, 1 for Wi-Fi, 4, 5 or 6 for mobile, and 6
		// for any other type or any exception.
		int nettype = 0;
		try {
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
			if (networkInfo == null || !networkInfo.isAvailable()) {
				nettype = 0;
			} else {
				int nType = networkInfo.getType();
				if (nType == ConnectivityManager.TYPE_WIFI) {
					nettype = 1;
				} else if (nType == ConnectivityManager.TYPE_MOBILE) {

					// The preferred APN's user column is checked first; a value starting with
					// "ctwap" returns 5 at once, and the finally block still closes the cursor. An
					// empty cursor makes getString throw, giving 6.
					Cursor c = context.getContentResolver().query(preferApnUri,
							null, null, null, null);
					try {
						if (c != null) {
							c.moveToFirst();
							String user = c.getString(c
									.getColumnIndex("user"));
							if (!TextUtils.isEmpty(user)) {
								if (user.startsWith("ctwap")) {
									nettype = 5;
									return nettype;
								}
							}
						}

						String netMode = networkInfo.getExtraInfo();

						if (netMode != null) {
							// 通过apn名称判断是否是联通和移动wap:
							netMode = netMode.toLowerCase();
							// Lower-casing makes the match case-insensitive: an APN reported as
							// "UNIWAP" becomes "uniwap" and yields 4.
							if (netMode.equals("cmwap") || netMode.equals("3gwap")
									|| netMode.equals("uniwap")) {
								nettype = 4;
							} else {
								nettype = 6;
							}
						} else {
							nettype = 6;
						}
					} catch (Exception e) {
						e.printStackTrace();
						nettype = 6;
					} finally {
						if (c != null)
							c.close();
					}

				} else {
					nettype = 6;
				}
			}
		} catch (Exception ex) {
			Logger2.error(TAG + "_basehttp", ex.getMessage());
			nettype = 6;
		}

		return nettype;
	}

}
