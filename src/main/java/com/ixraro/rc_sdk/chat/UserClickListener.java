/*
 * Opens a chat with the contact at one row of the PrivateChatAdapter's message list, whose entries
 * are HashMaps with string values under "username", "userId" and "sex". The click calls showChat,
 * saves the contact under the session room id, sets ChatDao's offset to the user id and counts
 * statistic 21.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

import java.util.HashMap;

class UserClickListener implements View.OnClickListener {
	private final int position;
	final PrivateChatAdapter owner; // 句柄

	UserClickListener(PrivateChatAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// A missing or non-numeric userId or sex throws NumberFormatException while the arguments
		// are evaluated. In that case showChat is never called and nothing is saved or counted.
		this.owner.listener.showChat((String) ((HashMap) this.owner.messages
				.get(this.position)).get("username"), Integer
				.valueOf((String) ((HashMap) this.owner.messages
						.get(this.position)).get("userId")).intValue(), Integer
				.valueOf((String) ((HashMap) this.owner.messages
						.get(this.position)).get("sex")).intValue());
		this.owner.chatDao.saveContact(SessionManager.getInstance()
				.getUserInfo().getRoomId(), Integer
				.valueOf((String) ((HashMap) this.owner.messages
						.get(this.position)).get("userId")).intValue(),
				(String) ((HashMap) this.owner.messages.get(this.position))
						.get("username"), 0, 1, Integer
						.valueOf((String) ((HashMap) this.owner.messages
								.get(this.position)).get("sex")).intValue());
		ChatDao.getInstance().setOffset(
				Integer.parseInt((String) ((HashMap) this.owner.messages
						.get(this.position)).get("userId")));
		StatisticsReporter.getInstance().increment(21, 1);
	}
}
