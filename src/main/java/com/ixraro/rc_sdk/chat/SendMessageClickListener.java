/*
 * Sends a chat message when a dialog button is clicked, dismissing the dialog first. A message
 * whose friends value is 1 is treated as a local file at its game level name path and is uploaded.
 * The upload uses the adapter's uploadListener and the nick name parsed as a long, the same id
 * that ChatMessageCallback uses to match rows by aid. Any other message is built straight into a
 * SEND_WORLD_MSG_REQ.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

import com.ixraro.protocol.BagBuilder;
import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.Md5Util;

import java.io.File;
import java.util.HashMap;

class SendMessageClickListener implements View.OnClickListener {
	final WorldChatAdapter adapter;	// 句柄
	private final UserInfo message;
	private final Dialog dialog;

	SendMessageClickListener(WorldChatAdapter adapter, Dialog dialog,
			UserInfo message) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		String cyID;
		if (this.message.getFriends() == 1) {
			cyID = this.message.getGameLevelName();
			String md5 = Md5Util.md5File(new File(cyID));
			// The file name is the text after the last slash, so "/sdcard/v/123.amr" gives
			// "123.amr". With no slash, lastIndexOf returns -1 and the whole path is kept.
			String fileName = cyID.substring(cyID.lastIndexOf("/") + 1,
					cyID.length());
			try {
				// A non-numeric nick name makes Long.parseLong throw. The catch below prints that
				// error, or any upload-start error, and no upload or send happens.
				DownloadManager.getInstance().startStreamTask(
						this.adapter.activity, ServerConfig.voiceUploadUrl,
						this.adapter.openFile(this.message.getGameLevelName()),
						fileName, new HashMap(), Long.parseLong(this.message.getNickName()),
						this.adapter.uploadListener,
						this.message.getGameLevelName(), md5,
						this.message.getPoints());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			RoomInfo mRoomInfo = SessionManager.getInstance().getUserInfo();

			PlayerDataBuilder voiceMsgSend = PlayerData.newBuilder();
			BagBuilder msg = RecordMessage.newBuilder();
			ChatMessageBuilder cmb = ChatMessageFactory.newBuilder();
			// The header carries friends as its amount (never 1 on this branch), the game level
			// name as its name and the points as its priority.
			cmb.setAmount(this.message.getFriends());
			cmb.setName(this.message.getGameLevelName());
			cmb.setPriority(this.message.getPoints());
			msg.setCount(this.message.getFollowers());

			// A null room create time becomes timestamp 0.
			if (mRoomInfo.getCreateTime() != null) {
				msg.setTimestamp(mRoomInfo.getCreateTime());
			} else {
				msg.setTimestamp(0);
			}

			// The reply fields are copied only for an answer (type 2, set above from getFollowers).
			if (msg.getCount() == 2) {

				msg.setFlags(this.message.getExp());
				msg.setLevel(this.message.getAge());
				msg.setPayload(this.message.getGuildName());
				msg.setSequence(this.message.getScore());

			}

			msg.setHeader(cmb);

			voiceMsgSend.setRecord(msg);
			voiceMsgSend.setType(ProtocolType.SEND_WORLD_MSG_REQ);

			MessageRouter.getInstance().send(voiceMsgSend,
					new SendMessageCallback2(this, this.dialog, this.message));
		}
	}
}
