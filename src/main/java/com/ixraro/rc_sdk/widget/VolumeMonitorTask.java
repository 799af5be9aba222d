/*
 * Polls on a worker while state is STATE_RECORDING: every 200 ms it adds 0.2 seconds to duration,
 * reads the amplitude into volume and posts message 1. At a nonzero maxDuration it posts 0 so
 * VolumeHandler stops the recording.
 */
package com.ixraro.rc_sdk.widget;

import android.os.Handler;

class VolumeMonitorTask implements Runnable {
	final VoiceRecordManager owner;
    Handler handler;

	VolumeMonitorTask(VoiceRecordManager owner) {
		this.owner = owner;
        handler = new VolumeHandler(this);
	}

	@Override
	public void run() {
		VoiceRecordManager.duration = 0;
		while (VoiceRecordManager.state == VoiceRecordManager.STATE_RECORDING) {
			// This branch does not sleep, so it sends 0 repeatedly until the handler leaves
			// STATE_RECORDING. A maxDuration of 0 disables the limit.
			if (VoiceRecordManager.duration >= VoiceRecordManager.maxDuration && VoiceRecordManager.maxDuration != 0) {
				handler.sendEmptyMessage(0);
			} else {
				try {
					Thread.sleep(200);
					VoiceRecordManager.duration += 0.2;
					// Checked again after sleeping, because finishRecording may have stopped the
					// recorder during the 200 ms wait.
					if (VoiceRecordManager.state == VoiceRecordManager.STATE_RECORDING) {
						VoiceRecordManager.volume = owner.recorder.getAmplitude();
						handler.sendEmptyMessage(1);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
