/*
 * Watches the chat input text. After each change it shows a tip in the page's send-fail view when
 * the text passes 150 characters or holds three newlines in a row. While typing, it shows the send
 * button for any text and the voice button when the field is empty.
 */
package com.ixraro.rc_sdk.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PrivateChatInputWatcher implements TextWatcher{

	final PrivateChatPage page;
	
	PrivateChatInputWatcher(PrivateChatPage page){
		this.page = page;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if(s.toString().length() > 150){
			page.showTip("已达到150输入上限", page.sendFailView);
		}else{
			if(s.toString().indexOf("\n\n\n") != -1){
				s.toString().replaceAll("\n\n\n", "\n");
				page.showTip("最多只能空一行", page.sendFailView);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(s.length() > 0){
			page.voiceButton.setVisibility(View.GONE);
			page.sendButton.setVisibility(View.VISIBLE);
		}else{
			page.voiceButton.setVisibility(View.VISIBLE);
			page.sendButton.setVisibility(View.GONE);	
		}
	}
}
