/*
 * Receives voice upload results for the adapter's rows and turns a finished upload into a
 * one-to-one send. Both callbacks scan the adapter's messages list and act on every row whose
 * getNickName equals the task id as a decimal string; rows with a null id are skipped. On success
 * the uploaded path and duration go out in a SEND_ONE_TO_ONE_MSG_REQ answered by
 * SendOneToOneCallback. On failure the row is marked failed so getView shows its fail image.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.TaggedMessage;
import com.ixraro.protocol.InventoryBuilder;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;

import java.util.List;

class PrivateChatMessageListener implements UploadListener {
    final PrivateChatAdapter2 owner;

    PrivateChatMessageListener(PrivateChatAdapter2 adapter) {
        owner = adapter;
    }

    @Override
    public void onSuccess(long taskId, String filepath, int duration) {
        // Rows are matched by their local id, as on failure, so only the row whose upload finished
        // is sent with this path and duration.
        for (UserInfo privateMessage : (List<UserInfo>) owner.messages) {
            if (privateMessage.getNickName() != null && privateMessage.getNickName().equals("" + taskId)) {
                // The path from the upload replaces the row's getGameLevelName value, and the
                // request below also sends it as its name.
                privateMessage.setGameLevelName(filepath);
                privateMessage.setBanState(1);
                privateMessage.setPageSize(1);
                PlayerDataBuilder sendVoiceMessageReq = PlayerData.newBuilder();
                InventoryBuilder tagMsg = TaggedMessage.newBuilder();
                tagMsg.setCount(privateMessage.getRank());
                ChatMessageBuilder message = ChatMessageFactory.newBuilder();
                message.setName(filepath);
                message.setAmount(privateMessage.getFriends());
                message.setPriority(duration);
                tagMsg.setInner(message);
                sendVoiceMessageReq.setOneToOneMsgReq(tagMsg);
                sendVoiceMessageReq.setType(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ);
                // Page size ends at 2 before the request leaves, so trySendMessage's page-size-0
                // tests skip the row while the reply is pending.
                privateMessage.setPageSize(2);
                MessageRouter.getInstance().send(sendVoiceMessageReq, new SendOneToOneCallback(this, privateMessage));
            }
        }
        // Posted once per success call, whether or not any row matched.
        MessageManager.getInstance().sendEmptyMessage(4135);
    }

    @Override
    public void onStart(int pageCount, long taskId, int requestId) {
    }

    @Override
    public void onFailure(String responseText, long taskId, int pageSize) {
        for (UserInfo privateMessage : (List<UserInfo>) owner.messages) {
            if (privateMessage.getNickName() != null && privateMessage.getNickName().equals("" + taskId)) {
                // The response text is stored in the row's getGameLevelName value.
                privateMessage.setGameLevelName(responseText);
                privateMessage.setBanState(1);
                // -1 makes getView show the fail image, and trySendMessage leaves the row alone
                // after that.
                privateMessage.setPageSize(-1);
            }
        }
    }
}
