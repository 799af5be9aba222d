/*
 * A thread that runs logcat into a time-named file, sharing the running Process through
 * CommonFuncation.logcatProcess so another caller can end it.
 */
package com.ixraro.utils;

import com.ixraro.utils.log.Logger2;

import java.io.File;

/**
 * Runs logcat into a file under the SD folder's logcat/ until CommonFuncation.stopLogcatRedirect
 * destroys the process.
 */
public class LogcatDumper extends Thread {

	@Override
	public void run() {
		try {
			File logDir = new File(CommonFuncation.getSDPath() + "logcat/");
			if (!logDir.exists()) {
				logDir.mkdirs();
			}
			String fileName = logDir.getAbsolutePath() + "/"
					+ CommonFuncation.longToTime(System.currentTimeMillis(), 13) + ".txt";
			Process process = Runtime.getRuntime().exec(new String[] { "logcat", "-v", "time", "-f", fileName });
			// The process is published before waitFor blocks, so destroying it from elsewhere
			// makes waitFor return and ends this thread.
			CommonFuncation.logcatProcess = process;
			Logger2.debug(CommonFuncation.TAG + "System.out", "Logcat redirected to \"" + fileName + "\"");
			process.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
