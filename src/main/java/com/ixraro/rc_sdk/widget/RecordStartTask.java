/*
 * Starts the owner's recorder from a ThreadManager worker submitted by
 * VoiceRecordManager.startRecording, and only prints an IOException.
 */
package com.ixraro.rc_sdk.widget;

import java.io.IOException;

 class RecordStartTask implements Runnable {
    final VoiceRecordManager owner;
	RecordStartTask(VoiceRecordManager owner) {
        this.owner = owner;
	}

	@Override
	public void run() {
		try {
            owner.recorder.startRecording();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
