/*
 * Confirm-button handler for a dialog. On click it sets the adapter's blockTipShown flag and
 * closes the dialog. It then saves a near-contact row under the current session's room id, built
 * from the UserInfo's rank, guild name and score with fixed values 0 and 1. Last, it posts empty
 * message 4136.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.chat2.SessionManager;

class ConfirmSendClickListener implements View.OnClickListener {

	final PrivateChatAdapter2 adapter;
	private final Dialog dialog;
	private final UserInfo message;

	ConfirmSendClickListener(PrivateChatAdapter2 adapter, Dialog dialog,
		 UserInfo message) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
        adapter.blockTipShown = true;
        dialog.dismiss();
        // 保存最近联系人
        DaoProvider.getNearContactDao(adapter.activity).saveContact(SessionManager.getInstance().getUserInfo().getRoomId(), message.getRank(),
                message.getGuildName(), 0, 1, message.getScore());
        // Posted only after saveContact has returned, so a handler of 4136 runs after the contact
        // row has been written.
        MessageManager.getInstance().sendEmptyMessage(4136);
    }
}
