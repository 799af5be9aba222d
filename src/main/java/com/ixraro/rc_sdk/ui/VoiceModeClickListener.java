/*
 * Switches the input bar into voice mode, the reverse of KeyboardModeClickListener: hides the
 * popup, shows keyboardButton and holdToSpeakButton, hides sendButton, voiceButton and
 * faceContent, closes the soft keyboard and sends 4120 where keyboard mode sends 4119.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;

class VoiceModeClickListener implements View.OnClickListener {
	final PrivateChatPage chatPage;

	VoiceModeClickListener(PrivateChatPage chatPage) {
		this.chatPage = chatPage;
	}

    public void onClick(View v) {
    	chatPage.hidePopup();
    	com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(19, 1);
    	chatPage.keyboardButton.setVisibility(View.VISIBLE);
    	chatPage.sendButton.setVisibility(View.GONE);
    	chatPage.voiceButton.setVisibility(View.GONE);
    	chatPage.faceContent.setVisibility(View.GONE);
    	chatPage.holdToSpeakButton.setVisibility(View.VISIBLE);
    	CommonFuncation.hideInputMethod(chatPage.activity, chatPage.inputEditText);
    	MessageManager.getInstance().sendEmptyMessage(4120);

    }
}
