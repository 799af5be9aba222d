/*
 * Converts between ints and big-endian byte arrays, and frames a payload with a 4-byte length
 * prefix.
 */
package com.ixraro.utils;

import java.util.logging.Logger;

public class ByteUtils {
	protected static final Logger LOGGER = Logger.getLogger(ByteUtils.class.getName());

	/**
	 * 将int转为四个字节的高字节序(大端)
	 * 
	 */
	public static byte[] intToBytes(int b) {
		// Fills bytes 3 down to 1 starting from the low byte, so 0x01020304 yields {1, 2, 3, 4}.
		byte[] c = new byte[4];
		for (int i = 3; i > 0; i--) {
			c[i] = (byte) b;
			b >>>= 8;
		}
		c[0] = (byte) b;
		return c;
	}

	public static byte[] withLengthHeader(byte[] orig) {
		byte[] result = null;
		if (orig != null) {
			// The header counts itself: a 3-byte payload gets header 7, giving {0,0,0,7,
			// p0,p1,p2}. Null input returns null.
			byte[] a = ByteUtils.intToBytes(orig.length + 4);
			byte[] k = new byte[orig.length + 4];
			for (int l = 0; l < k.length; l++) {
				if (l < 4) {
					k[l] = a[l];
				} else {
					k[l] = orig[l - 4];
				}
			}
			result = k;
		}
		return result;
	}

	/**
	 * Reads len bytes from off as a big-endian unsigned number.
	 */
	public static int bytesToInt(byte[] b, int off, int len) {
		int value = 0;
		// Shifts in one byte at a time, so {0,0,0,7} read from offset 0 with length 4 gives 7, the
		// header written by withLengthHeader.
		for (int i = off; i < off + len; i++) {
			value = (value << 8) | (b[i] & 0xFF);
		}
		return value;
	}

}
