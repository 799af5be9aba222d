/*
 * Cleanup for a CleanupCallable that flushes the wrapped resource when it is Flushable and then
 * closes it; with closeQuietly an IOException from close is swallowed, though one from flush still
 * propagates.
 */
package com.ixraro.rc_sdk.download;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public abstract class CloseableTask extends CleanupCallable {
	private final Closeable closeable;
	private final boolean closeQuietly;

	protected CloseableTask(Closeable closeable, boolean closeQuietly) {
		this.closeable = closeable;
		this.closeQuietly = closeQuietly;
	}

	@Override
	protected void cleanup() throws IOException {
		if (closeable instanceof Flushable) {
			((Flushable) closeable).flush();
		}
		if (closeQuietly) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		} else {
			closeable.close();
		}
	}
}
