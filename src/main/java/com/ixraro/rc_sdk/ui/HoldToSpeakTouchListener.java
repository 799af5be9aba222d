/*
 * Drives push-to-talk recording from touches on holdToSpeakButton. A press pauses background
 * music, calls muteAudioFocus(true), stops any playback and starts VoiceRecordManager recording
 * with argument 2, the same value later given to finishRecording. Dragging above voiceButton's top
 * edge shows the release-to-cancel hint, otherwise the slide-to-cancel hint. Release or cancel
 * finishes recording, plays the music again and calls muteAudioFocus(false).
 */
package com.ixraro.rc_sdk.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class HoldToSpeakTouchListener implements View.OnTouchListener {
	final PrivateChatPage chatPage;

	HoldToSpeakTouchListener(PrivateChatPage chatPage) {
		this.chatPage = chatPage;
	}

    public boolean onTouch(View v, MotionEvent event) {

    	switch(event.getAction()) {
    	case MotionEvent.ACTION_DOWN: 
    		chatPage.pauseBackMusic();
    		CommonFuncation.muteAudioFocus(chatPage.activity, true);
    		// Stops the parent from intercepting the gesture, so MOVE and UP still reach this
    		// listener while the finger slides.
    		chatPage.chatController.getParent().requestDisallowInterceptTouchEvent(true);
    		chatPage.stopPlayback();

    		if (chatPage.mediaPlayer != null) {
    			chatPage.mediaPlayer.stop();
    			chatPage.mediaPlayer.reset();
    		}
    		MessageManager.getInstance().sendEmptyMessage(4116);

    		VoiceRecordManager.getInstance().startRecording(chatPage.activity, 2, chatPage);
    		chatPage.holdToSpeakButton.setBackgroundResource(ResourceIds.getDrawableId(chatPage.activity,"cy_holdspeak_click"));
    		
    		/**
    		 * 统计数据上报
    		 */
    		com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(20, 1);
    		break;
    		
    	case MotionEvent.ACTION_MOVE:
    		int[] location=new int[2];
    		// Screen coordinates are needed because getRawY() is screen-relative too; e.g. top
    		// 1700 and rawY 1650 means the finger is above the button, so the release-to-cancel
    		// hint shows.
    		chatPage.voiceButton.getLocationOnScreen(location);//获取在屏幕上的绝对坐标

    		int top = location[1];
    		CommonFuncation.log("top", top+"");
    		CommonFuncation.log("RawY", event.getRawY()+"");
    		if(event.getRawY()<top){
    			VoiceRecordManager.getInstance().showReleaseToCancelHint();
    		}else{
    			VoiceRecordManager.getInstance().showSlideToCancelHint();
    		}
    		break;

    	case MotionEvent.ACTION_UP:
    	case MotionEvent.ACTION_CANCEL:
    		//开启游戏配音
    		chatPage.playBackMusic();
    		VoiceRecordManager.getInstance().finishRecording(2); 
    		chatPage.holdToSpeakButton.setBackgroundResource(ResourceIds.getDrawableId(chatPage.activity,"cy_holdspeak_nomal"));
    		CommonFuncation.muteAudioFocus(chatPage.activity, false);
    		break;
    	}
	     
		// Runs for every action, including each MOVE, so 4120 is sent repeatedly during a drag.
		MessageManager.getInstance().sendEmptyMessage(4120);
	//默认 false，则事件继续传递,可接收长按事件
    	return false;
    }
}
