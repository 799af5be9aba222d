/*
 * Records microphone audio to an AMR narrowband file under the audio cache directory. The path is
 * fixed at construction. startRecording configures and starts the single MediaRecorder, and
 * stopRecording sets the stopped flag and releases it, so each instance records at most once.
 */
package com.ixraro.utils;

import android.media.MediaRecorder;

import com.ixraro.rc_sdk.config.ServerConfig;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
	
	final MediaRecorder recorder = new MediaRecorder();
	final String filePath;
	private static int sampleRate = 8000;
	private boolean stopped;
	
	public AudioRecorder(String path) {
		filePath = resolveFilePath(path);
	}
	
	/**
	 * Adds a leading slash and, when the name contains no dot, an .amr extension, then prefixes
	 * the cache directory: "voice1" becomes audioCachePath + "/voice1.amr".
	 */
	private String resolveFilePath(String path) {
		if (!path.startsWith("/")) {
			path = "/" + path;
		}
		if (!path.contains(".")) {
			path += ".amr";
		}
		return ServerConfig.audioCachePath + path;
	}
	
	public String getFilePath() {
		return filePath;
	}

	/**
	 * Runs on a background thread; a stop that came first, from a quick release, leaves the
	 * microphone off.
	 */
	public synchronized void startRecording() throws IOException {
		if (stopped) {
			return;
		}
		File file = new File(filePath);
		File path = file.getParentFile();
		if (!path.exists() && !path.mkdirs()) {
			throw new IOException("Path to file could not be created");
		}
		// MediaRecorder needs this order: source, then output format, then encoder and its
		// settings, then output file, then prepare and start.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setAudioEncodingBitRate(800);
		recorder.setAudioSamplingRate(sampleRate);
		recorder.setOutputFile(filePath);
		recorder.prepare();
		recorder.start();
	}

	public synchronized void stopRecording() {
			stopped = true;
			recorder.stop();
			// After release the recorder cannot be reused, so the next clip needs a new
			// AudioRecorder.
			recorder.release();
	}
	
	public double getAmplitude() {
		if (recorder != null) {
			return  recorder.getMaxAmplitude();
		}
		else {
			return 0;
		}
	}

}
