/*
 * Leaves the private chat page for the chat list: hides the popup, unregisters chatPage from
 * MessageManager, stops any mediaPlayer, shows the list, calls muteAudioFocus(false), counts
 * statistic 16 and hides the keyboard.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;

class RecordStopClickListener implements View.OnClickListener {
	final PrivateChatPage chatPage;

	RecordStopClickListener(PrivateChatPage chatPage) {
		this.chatPage = chatPage;
	}

    public void onClick(View v) {
    		chatPage.hidePopup();
    		MessageManager.getInstance().unregister(chatPage);
    		// reset() after stop() returns the player to its idle state so it can take a new
    		// source.
    		if (chatPage.mediaPlayer != null) {
    			chatPage.mediaPlayer.stop();
    			chatPage.mediaPlayer.reset();
    		}
    		chatPage.chatController.showList();
    		CommonFuncation.muteAudioFocus(chatPage.activity, false);

    		com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(16, 1);
    	    CommonFuncation.hideInputMethod(chatPage.activity, chatPage.inputEditText);
    }  
}
