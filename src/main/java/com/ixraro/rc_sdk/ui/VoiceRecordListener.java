/*
 * Records timing for voice recordings. onResult stamps the start time and stores the record id.
 * onDone stops and resets any media player and reports the elapsed seconds to statistics.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.download.TaskListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class VoiceRecordListener implements TaskListener {
    final WorldChatView chatPanel;

    VoiceRecordListener(WorldChatView chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onResult(int recordId) {
        StatisticsReporter.getInstance().increment(12, 1);
        this.chatPanel.lastRecordTime = System.currentTimeMillis();
        this.chatPanel.recordPosition = recordId;
    }

    @Override
    public void onDone() {
        if (this.chatPanel.mediaPlayer != null) {
            this.chatPanel.mediaPlayer.stop();
            this.chatPanel.mediaPlayer.reset();
        }
        StatisticsReporter.getInstance().increment(13, 1);
        // The elapsed milliseconds are cast to int and then integer-divided, so 4500 ms counts as
        // 4 seconds.
        StatisticsReporter.getInstance().increment(41,
                (int)(System.currentTimeMillis() - this.chatPanel.lastRecordTime)/1000);
    }
}
