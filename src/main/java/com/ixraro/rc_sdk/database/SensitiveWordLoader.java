package com.ixraro.rc_sdk.database;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the sensitive-word list, the raw resource "sensitivewords" of the app, as UTF-8 text.
 */
public class SensitiveWordLoader {

	private static SensitiveWordLoader instance;

	private SensitiveWordLoader() {
	}

	public static synchronized SensitiveWordLoader getInstance() {
		if (instance == null) {
			instance = new SensitiveWordLoader();
		}
		return instance;
	}

	/**
	 * The resource's text, or "" when the app has no such resource or it cannot be read.
	 */
	public String loadFromRaw(Context context) {
		// The resource is looked up by name at run time, so the app need not ship it; 0 means the
		// app has none.
		int id = context.getResources().getIdentifier("sensitivewords", "raw", context.getPackageName());
		if (id == 0) {
			return "";
		}
		InputStream in = null;
		try {
			in = context.getResources().openRawResource(id);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// The whole file is held in memory before decoding, so a multi-byte character is never
			// split across reads.
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
