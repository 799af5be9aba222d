package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.chat2.SessionManager;

class ConfirmSendClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;
	private final Dialog dialog;
	private final UserInfo message;

	ConfirmSendClickListener(ChatMessageAdapter adapter, Dialog dialog,
		 UserInfo message) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
        // The flag is set before saving the contact and sending message 4136.
        adapter.blockTipShown = true;
        dialog.dismiss();
        // 保存最近联系人
        DaoProvider.getNearContactDao(adapter.activity).saveContact(SessionManager.getInstance().getUserInfo().getAge(), message.getVipLevel2(),
                message.getGuildName(), 0, 1, message.getScore());
        MessageManager.getInstance().sendEmptyMessage(4136);
    }
}
