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

/**
 * Stores incoming private messages, notifies the UI and acknowledges the last sequence read.
 */
class NewMessageListener
  implements ResponseListener
{
  final OneToOneChatManager chatManager;
  private final Context context;

  NewMessageListener(OneToOneChatManager paramOneToOneChatManager, Context paramContext)
  {
    this.chatManager = paramOneToOneChatManager;
    this.context = paramContext;
  }

  public void onResponse(long paramLong, PlayerData paramPlayerData)
  {
    Logger2.info(OneToOneChatManager.TAG, "rec ON_NEW_ONE_TO_ONE_MSG message response");
    Iterator localIterator = paramPlayerData.getFriend().getMessageList().iterator();
    PrivateMessage localPrivateMessage;
    int i;
    while (localIterator.hasNext())
    {
      localPrivateMessage = (PrivateMessage)localIterator.next();
      // A relationship of 1 skips the message entirely: it is neither stored nor shown.
      if (OneToOneChatManager.getInstance().getRelationship(this.context, SessionManager.getInstance().getUserInfo().getRoomId(), localPrivateMessage.getSenderId()) == 1)
        continue;
      i = this.chatManager.getSex(this.context, localPrivateMessage.getSenderId());
      // The content body carries the voice duration as decimal text.
      this.chatManager.messageDao.saveMessage(localPrivateMessage.getSeq(), SessionManager.getInstance().getUserInfo().getRoomId(), localPrivateMessage.getSenderId(), localPrivateMessage.getSenderName(), localPrivateMessage.getContent().getType(), localPrivateMessage.getContent().getTitle(), String.valueOf(System.currentTimeMillis()), Integer.parseInt(localPrivateMessage.getContent().getBody()), 1, 0, localPrivateMessage.getSenderId(), 1, i);
      // Sender info is fetched only when the sender differs from the value in ChatDao.getOffset.
      if (ChatDao.getInstance().getOffset() != localPrivateMessage.getSenderId())
      {
        PlayerDataBuilder localChatRequest2 = PlayerData.newBuilder();
        TitleBuilder localTitleBuilder = Title.newBuilder();
        localTitleBuilder.setValue(localPrivateMessage.getSenderId());
        localChatRequest2.setTitle(localTitleBuilder);
        localChatRequest2.setType(ProtocolType.VIEW_SDK_USER_INFO_REQ);
        MessageRouter.getInstance().send(localChatRequest2, new UserInfoListener(this, localPrivateMessage));
      }
      Message localMessage3 = new Message();
      localMessage3.obj = String.valueOf(System.currentTimeMillis());
      localMessage3.what = 4112;
      MessageManager.getInstance().sendMessage(localMessage3);
      // The floating button's callback, when there is a button, is told 500 after every stored
      // message.
      if (this.chatManager.progressCallback != null)
        this.chatManager.progressCallback.onResult(500);
      // In-chat display is optional and controlled by the SDK setting.
      if (GTSDK.getInstance().isChatExplicit())
      {
        Message localMessage2 = new Message();
        UserInfo localUserInfo = new UserInfo();
        // The sender name goes where the preview reads it, beside the message text.
        localUserInfo.setAvatarUrl(localPrivateMessage.getSenderName());
        localUserInfo.setFriends2(localPrivateMessage.getContent().getType());
        localUserInfo.setPoints(Integer.parseInt(localPrivateMessage.getContent().getBody()));
        localUserInfo.setGameLevelName(localPrivateMessage.getContent().getTitle());
        localUserInfo.setPageCount(0);
        localUserInfo.setRemark("【私聊】");
        localMessage2.obj = localUserInfo;
        localMessage2.what = 4134;
        MessageManager.getInstance().sendMessage(localMessage2);
      }
    }
    // The read sequence is taken from the last message, including skipped ones; an empty list
    // throws here.
    int k = paramPlayerData.getFriend().getMessage(paramPlayerData.getFriend().getMessageCount() - 1).getSeq();
    PlayerDataBuilder localChatRequest1 = PlayerData.newBuilder();
    SocialBuilder localSocialBuilder = Social.newBuilderInstanceStatic();
    localSocialBuilder.setValue(k);
    localChatRequest1.setSocial(localSocialBuilder);
    localChatRequest1.setType(ProtocolType.UPDATE_READ_MSG_SEQ);
    MessageRouter.getInstance().send(localChatRequest1, new ReadSeqListener(this));
  }

  public void onTimeout(long paramLong)
  {
    Logger2.error(OneToOneChatManager.TAG, "rec ON_NEW_ONE_TO_ONE_MSG message timeout");
  }
}
