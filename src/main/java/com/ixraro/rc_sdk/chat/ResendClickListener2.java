/*
 * Handles the confirm button of the resend prompt from showResendDialog. The dialog closes first.
 * A row whose getFriends() is 1 has its file uploaded again through DownloadManager, and the
 * adapter's shared messageListener sends it once the upload ends. Any other row is sent again
 * directly as a SEND_ONE_TO_ONE_MSG_REQ whose reply goes to ResendSendCallback.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.TaggedMessage;
import com.ixraro.protocol.InventoryBuilder;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.Md5Util;

import java.io.File;
import java.util.HashMap;

class ResendClickListener2 implements View.OnClickListener {
    final PrivateChatAdapter2 owner;
    private final Dialog dialog;
    private final UserInfo message;

    ResendClickListener2(PrivateChatAdapter2 adapter, Dialog dialog, UserInfo message) {
        owner = adapter;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (message.getFriends() == 1) {
            String filepath = message.getGameLevelName();
            // The MD5 of the file goes with the upload.
            String md5 = Md5Util.md5File(new File(filepath));
            // The upload key is the text after the last '/': 'voice/a1.amr' gives 'a1.amr', and a
            // path with no '/' gives lastIndexOf -1, so the whole path is used.
            int endIndex = filepath.lastIndexOf("/");
            String keyname = filepath.substring(endIndex + 1, filepath.length());
            // A local id that is not a number makes parseLong throw; the exception is printed, no
            // upload starts, and the row's state stays as it was.
            try {
                // The row's local id is the task id. The shared listener gets the result and matches
                // rows by it.
                DownloadManager.getInstance().startStreamTask(owner.activity, ServerConfig.voiceUploadUrl,
                        owner.openInputStream(message.getGameLevelName()), keyname, new HashMap(),
                        Long.parseLong(message.getNickName()), owner.messageListener, message.getGameLevelName(), md5,
                        message.getPoints());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Direct resend: the name, amount and priority come from getGameLevelName, getFriends
            // and getPoints.
            PlayerDataBuilder sendVoiceMessageReq = PlayerData.newBuilder();
            InventoryBuilder tagMsg = TaggedMessage.newBuilder();
            tagMsg.setCount(message.getRank());
            ChatMessageBuilder messageData = ChatMessageFactory.newBuilder();
            messageData.setName(message.getGameLevelName());
            messageData.setAmount(message.getFriends());
            messageData.setPriority(message.getPoints());
            tagMsg.setInner(messageData);
            sendVoiceMessageReq.setOneToOneMsgReq(tagMsg);
            sendVoiceMessageReq.setType(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ);
            // Marked in flight before sending, as in trySendMessage, so rebinding the row cannot
            // send it twice.
            message.setPageSize(2);
            MessageRouter.getInstance().send(sendVoiceMessageReq, new ResendSendCallback(this, dialog, message));
        }
    }
}
