/*
 * Installs itself as the process-wide default uncaught-exception handler through
 * getInstance().init. It keeps whichever handler was there before and calls it after logging and
 * dumping logcat, so the platform's usual crash handling still runs.
 */
package com.ixraro.utils;

import android.content.Context;

import com.ixraro.utils.log.Logger2;

/**
 * Logs an uncaught exception, dumps logcat (CommonFuncation.dumpLogcat) and hands the exception
 * on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = CrashHandler.class.getSimpleName();
	private static CrashHandler instance;

	private Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context ctx) {
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// Skipping when this handler is already installed keeps a second init from storing itself
		// as defaultHandler, which would make uncaughtException call itself forever.
		if (current != this) {
			defaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Logger2.error(TAG, "Uncaught exception in " + thread.getName() + ": " + android.util.Log.getStackTraceString(ex));
		CommonFuncation.dumpLogcat();
		// With no earlier handler, the exception ends here after being logged and dumped.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
