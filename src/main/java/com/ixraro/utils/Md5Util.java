/*
 * Streams the file through MessageDigest in 8 KB chunks and hex-encodes the 16-byte digest.
 */
package com.ixraro.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file's contents as 32 lowercase hex digits; null if the file cannot be read.
 */
public class Md5Util {

	public static String md5File(File file) {
		InputStream in = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				// Only the n bytes actually read are hashed, so a short final chunk adds no stale
				// buffer bytes.
				digest.update(buffer, 0, n);
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : digest.digest()) {
				// The & 0xFF mask stops negative bytes from sign-extending, and %02x pads to two
				// digits: byte -1 gives "ff" and byte 10 gives "0a".
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Closing in finally releases the file whether hashing succeeded or threw.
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
