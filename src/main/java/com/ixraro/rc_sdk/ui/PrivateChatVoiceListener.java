/*
 * Counts voice-recording events with StatisticsReporter. onResult bumps counter 12 and stores the
 * start time and result code on the page. onDone stops the page's player, bumps counter 13 and
 * adds the elapsed whole seconds to counter 41.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.download.TaskListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class PrivateChatVoiceListener implements TaskListener{

	final PrivateChatPage page;
	
	PrivateChatVoiceListener(PrivateChatPage page){
		this.page = page;
	}
	
	@Override
	public void onDone() {
		if (page.mediaPlayer != null) {
			page.mediaPlayer.stop();
			page.mediaPlayer.reset();
		}
		StatisticsReporter.getInstance().increment(13, 1);
		// Integer division truncates, so 2,500 ms adds 2.
		StatisticsReporter.getInstance().increment(41, (int) (System.currentTimeMillis() - page.recordStartTime) / 1000);
	}

	@Override
	public void onResult(int resultCode) {
		StatisticsReporter.getInstance().increment(12, 1);
		page.recordStartTime = System.currentTimeMillis();
		page.resultCode = resultCode;
	}

}
