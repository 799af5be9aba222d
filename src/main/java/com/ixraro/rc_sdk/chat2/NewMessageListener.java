/*
 * Handles the push of new private messages. Each message in the reply is stored with the sender's
 * sex from the contacts table, except when the sender's relationship to the own user is 1. A
 * profile request may then be sent for the sender, and refresh and preview messages are posted.
 * After the loop, the sequence number of the last message in the reply is sent as the read
 * position. OneToOneChatManager.init must have set the manager's DAOs before this runs.
 */
package com.ixraro.rc_sdk.chat2;

import android.content.Context;
import android.os.Message;

import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PrivateMessage;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.Social;
import com.ixraro.protocol.SocialBuilder;
import com.ixraro.protocol.Title;
import com.ixraro.protocol.TitleBuilder;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

import java.util.Iterator;

class NewMessageListener
  implements ResponseListener
{
  final OneToOneChatManager chatManager;
  private final Context context;

  NewMessageListener(OneToOneChatManager chatManager, Context context)
  {
    this.chatManager = chatManager;
    this.context = context;
  }

  public void onResponse(long requestId, PlayerData response)
  {
    Logger2.info(OneToOneChatManager.TAG, "rec ON_NEW_ONE_TO_ONE_MSG message response");
    Iterator iterator = response.getFriend().getMessageList().iterator();
    PrivateMessage privateMessage;
    int i;
    while (iterator.hasNext())
    {
      // Relationship 1 skips the message completely: it is not stored, announced or previewed, yet
      // the read position below still moves past it.
      privateMessage = (PrivateMessage)iterator.next();
      if (OneToOneChatManager.getInstance().getRelationship(this.context, SessionManager.getInstance().getUserInfo().getRoomId(), privateMessage.getSenderId()) == 1)
        continue;
      // getSex gives 0 when the sender has no contact row, and that 0 is stored with the message.
      i = this.chatManager.getSex(this.context, privateMessage.getSenderId());
      // The content body carries the voice duration as decimal text.
      this.chatManager.messageDao.saveMessage(privateMessage.getSeq(), SessionManager.getInstance().getUserInfo().getRoomId(), privateMessage.getSenderId(), privateMessage.getSenderName(), privateMessage.getContent().getType(), privateMessage.getContent().getTitle(), String.valueOf(System.currentTimeMillis()), Integer.parseInt(privateMessage.getContent().getBody()), 1, 0, privateMessage.getSenderId(), 1, i);
      // A profile request is sent once per message whose sender differs from ChatDao's offset, so
      // three messages from one sender send three requests. UserInfoListener saves the contact
      // when each reply comes.
      if (ChatDao.getInstance().getOffset() != privateMessage.getSenderId())
      {
        PlayerDataBuilder userInfoRequest = PlayerData.newBuilder();
        TitleBuilder titleBuilder = Title.newBuilder();
        titleBuilder.setValue(privateMessage.getSenderId());
        userInfoRequest.setTitle(titleBuilder);
        userInfoRequest.setType(ProtocolType.VIEW_SDK_USER_INFO_REQ);
        MessageRouter.getInstance().send(userInfoRequest, new UserInfoListener(this, privateMessage));
      }
      // One refresh with the current time as obj is posted for every stored message, before the
      // profile reply can arrive.
      Message refreshMessage = new Message();
      refreshMessage.obj = String.valueOf(System.currentTimeMillis());
      refreshMessage.what = 4112;
      MessageManager.getInstance().sendMessage(refreshMessage);
      // The floating button's callback, when there is a button, is told 500 after every stored
      // message.
      if (this.chatManager.progressCallback != null)
        this.chatManager.progressCallback.onResult(500);
      // The preview is posted only when GTSDK reports chat explicit. A UserInfo carries the
      // message fields to the handler of 4134.
      if (GTSDK.getInstance().isChatExplicit())
      {
        Message previewMessage = new Message();
        UserInfo userInfo = new UserInfo();
        // The sender name goes where the preview reads it, beside the message text.
        userInfo.setAvatarUrl(privateMessage.getSenderName());
        userInfo.setFriends2(privateMessage.getContent().getType());
        // If the body is not decimal text, parseInt throws. That ends the loop and skips the
        // read-position update below.
        userInfo.setPoints(Integer.parseInt(privateMessage.getContent().getBody()));
        userInfo.setGameLevelName(privateMessage.getContent().getTitle());
        userInfo.setPageCount(0);
        userInfo.setRemark("【私聊】");
        previewMessage.obj = userInfo;
        previewMessage.what = 4134;
        MessageManager.getInstance().sendMessage(previewMessage);
      }
    }
    // The index is count minus 1, so with three messages it reads entry 2. This is the last entry
    // in list order, which may be a skipped sender's message. With an empty list the index is -1.
    int k = response.getFriend().getMessage(response.getFriend().getMessageCount() - 1).getSeq();
    PlayerDataBuilder readSeqRequest = PlayerData.newBuilder();
    SocialBuilder socialBuilder = Social.newBuilderInstanceStatic();
    socialBuilder.setValue(k);
    readSeqRequest.setSocial(socialBuilder);
    readSeqRequest.setType(ProtocolType.UPDATE_READ_MSG_SEQ);
    // ReadSeqListener ignores both the reply and the timeout, so a lost update is not sent again
    // here.
    MessageRouter.getInstance().send(readSeqRequest, new ReadSeqListener(this));
  }

  public void onTimeout(long requestId)
  {
    Logger2.error(OneToOneChatManager.TAG, "rec ON_NEW_ONE_TO_ONE_MSG message timeout");
  }
}
