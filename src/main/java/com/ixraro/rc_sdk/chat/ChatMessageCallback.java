/*
 * Upload results are matched to chat rows by comparing each row's nick name with the upload id aid
 * written as a decimal string. A successful match builds a SEND_WORLD_MSG_REQ from the row and the
 * session room. A failure only marks the matching rows. After every success, matched or not,
 * message 4135 is posted.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.BagBuilder;
import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;

import java.util.List;

/**
 * Upload listener for voice clips in the world chat; on a finished upload it sends the message of
 * that upload if it is still marked as pending (page size -1).
 */
class ChatMessageCallback implements UploadListener {
	final WorldChatAdapter adapter;

	ChatMessageCallback(WorldChatAdapter adapter) {
		this.adapter = adapter;

	}

	@Override
	public void onStart(int status, long current, int total) {

	}

	@Override
	public void onSuccess(long aid, String fileUrl, int md5) {

		// The scan does not stop at the first match, so every pending row with the same nick name
		// is sent.
		for (UserInfo userInfo : (List<UserInfo>) adapter.messages) {
			if (userInfo.getNickName() != null) {
				if (userInfo.getPageSize() == -1
						&& userInfo.getNickName().equals(String.valueOf(aid)))
				{
					// fileUrl replaces the row's game level name, which cmb.setName reads below.
					// The header therefore names the uploaded URL instead of the local file path
					// that SendMessageClickListener uploaded.
					userInfo.setGameLevelName(fileUrl);
					userInfo.setBanState(1);

					userInfo.setGameLevelName(fileUrl);

					RoomInfo mRoomInfo = SessionManager.getInstance()
							.getUserInfo();

					PlayerDataBuilder voiceMsgSend = PlayerData.newBuilder();
					BagBuilder msg = RecordMessage.newBuilder();
					ChatMessageBuilder cmb = ChatMessageFactory.newBuilder();
					cmb.setAmount(userInfo.getFriends());
					cmb.setName(userInfo.getGameLevelName());
					// The int md5 from the upload result becomes the header's priority.
					cmb.setPriority(md5);
					msg.setCount(userInfo.getFollowers());

					// A null room create time is sent as timestamp 0.
					if (mRoomInfo.getCreateTime() != null) {
						msg.setTimestamp(mRoomInfo.getCreateTime());
					} else {
						msg.setTimestamp(0);
					}

					// The type set above from getFollowers is read back, so these four reply fields
					// are copied only for an answer (type 2).
					if (msg.getCount() == 2) {

						msg.setFlags(userInfo.getExp());
						msg.setLevel(userInfo.getAge());
						msg.setPayload(userInfo.getGuildName());
						msg.setSequence(userInfo.getScore());

					}

					msg.setHeader(cmb);

					voiceMsgSend.setRecord(msg);
					voiceMsgSend.setType(ProtocolType.SEND_WORLD_MSG_REQ);

					// Each matched row gets its own WorldMsgSendCallback, so a response changes
					// only that row's page size.
					MessageRouter.getInstance().send(voiceMsgSend,
							new WorldMsgSendCallback(this, userInfo));
				}
			}
		}

		MessageManager.getInstance().sendEmptyMessage(4135);
	}

	@Override
	public void onFailure(String error, long aid, int status) {

		// Unlike onSuccess, a failure matches rows whatever their page size. It writes the error
		// text into the game level name and sets page size -1, which keeps the row eligible for a
		// later onSuccess.
		for (UserInfo userInfo : (List<UserInfo>) adapter.messages) {
			if (userInfo.getNickName() != null) {
				if (userInfo.getNickName().equals(String.valueOf(aid))) {
					userInfo.setGameLevelName(error);
					userInfo.setBanState(1);
					userInfo.setPageSize(-1);
				}
			}
		}
	}
}
