/*
 * Handles a tap on the chat input. It posts empty message 4119 through MessageManager, brings up
 * the soft keyboard for the page's input field and dismisses the page's popup.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;

class PrivateChatInputClickListener implements View.OnClickListener{

	final PrivateChatPage page;
	
	PrivateChatInputClickListener(PrivateChatPage page){
		this.page = page;
	}
	
	@Override
	public void onClick(View v) {
		MessageManager.getInstance().sendEmptyMessage(4119);
		CommonFuncation.showInputMethodForQuery(page.activity, page.inputEditText);
		page.hidePopup();
	}

}
