/*
 * Processes VolumeMonitorTask messages on the thread whose Looper the handler was bound to: what 1
 * refreshes the volume image, and what 0 ends a recording that hit maxDuration. The stop path
 * follows finishRecording's sending branch: it dismisses the dialog, stops the recorder, then
 * shows a too-short tip or hashes and uploads the file. It does not look at the cancel hint, so
 * reaching the limit always tries to send.
 */
package com.ixraro.rc_sdk.widget;

import android.os.Handler;
import android.os.Message;

import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.Md5Util;

import java.io.File;
import java.util.HashMap;

 class VolumeHandler extends Handler {
    final VolumeMonitorTask task;

    VolumeHandler(VolumeMonitorTask task) {
        this.task=task;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The monitor keeps sending 0 without sleeping until state changes, so this check
                // turns every message after the first into a no-op.
                if (VoiceRecordManager.state == VoiceRecordManager.STATE_RECORDING) {
                    VoiceRecordManager.state = VoiceRecordManager.STATE_STOPPED;
                    if (task.owner.recordDialog.isShowing()) {
                        task.owner.recordDialog.dismiss();
                    }
                    try {
                        task.owner.recorder.stopRecording();
                        VoiceRecordManager.volume = 0;
                    } catch (Exception e) {
                        task.owner.showTip("SD卡储存出了问题");
                    }
                    // The threshold is a fixed 1 second, so it can only trigger here when
                    // maxDuration is set below that.
                    if (VoiceRecordManager.duration < 1) {
                        if(task.owner.recordType == 1) {
                            StatisticsReporter.getInstance().increment(49, 1);
                        } else if( task.owner.recordType == 2) {
                            StatisticsReporter.getInstance().increment(48, 1);
                        }
                        task.owner.showTip("录音时间太短");
                        VoiceRecordManager.state = VoiceRecordManager.STATE_IDLE;
                    } else {
                        try {
                            // The cast truncates, so 60.0 seconds adds 60 to counter 39.
                            StatisticsReporter.getInstance().increment(39, (int) VoiceRecordManager.duration);
                            String md5 = Md5Util.md5File(new File(task.owner.recorder.getFilePath()));
                            // Uses the callback, context and audioPath stored by the latest
                            // startRecording call.
                            DownloadManager.getInstance().startStreamTask(task.owner.context, ServerConfig.voiceUploadUrl, task.owner.openStream(task.owner.recorder.getFilePath()), task.owner.audioPath, new HashMap<>(), System
                                    .currentTimeMillis(), task.owner.uploadCallback, task.owner.recorder.getFilePath(), md5, (int) VoiceRecordManager.duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1:
                task.owner.updateVolumeImage();
                break;
        }
    }
};
