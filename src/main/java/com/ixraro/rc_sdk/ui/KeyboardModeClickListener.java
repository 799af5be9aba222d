/*
 * Switches the input bar from voice back to text: hides keyboardButton, sendButton and
 * holdToSpeakButton, shows voiceButton and faceContent, focuses inputEditText, opens the soft
 * keyboard for it and sends 4119.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;

class KeyboardModeClickListener implements  View.OnClickListener{
	final PrivateChatPage chatPage;

	KeyboardModeClickListener(PrivateChatPage chatPage) {
		this.chatPage = chatPage;
	}

    public void onClick(View v) {
    	chatPage.keyboardButton.setVisibility(View.GONE);
    	chatPage.sendButton.setVisibility(View.GONE);
    	chatPage.voiceButton.setVisibility(View.VISIBLE);
    	chatPage.faceContent.setVisibility(View.VISIBLE);
    	chatPage.holdToSpeakButton.setVisibility(View.GONE);
    	chatPage.inputEditText.requestFocus();

    	CommonFuncation.showInputMethodForQuery(chatPage.activity, chatPage.inputEditText);
    	MessageManager.getInstance().sendEmptyMessage(4119);

    }
}
