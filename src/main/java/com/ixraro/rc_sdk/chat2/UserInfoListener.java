/*
 * Handles the reply to the profile request that NewMessageListener sends for a message's sender.
 * It saves the sender as a contact of the own user, with the gender from the reply, and then posts
 * 4112. The sender is checked against ChatDao's offset again when the reply comes, so a change in
 * between also stops the save. A timeout saves nothing.
 */
package com.ixraro.rc_sdk.chat2;

import android.os.Message;

import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PrivateMessage;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.ResponseListener;

class UserInfoListener
  implements ResponseListener
{
  final NewMessageListener parent;
  private final PrivateMessage message;

  UserInfoListener(NewMessageListener newMessageListener, PrivateMessage privateMessage)
  {
    this.parent = newMessageListener;
    this.message = privateMessage;
  }

  public void onResponse(long requestId, PlayerData response)
  {
    if (ChatDao.getInstance().getOffset() != this.message.getSenderId())
    {
      this.parent.chatManager.conversationDao.saveContact(SessionManager.getInstance().getUserInfo().getRoomId(), this.message.getSenderId(), this.message.getSenderName(), 0, 0, response.getFashion().getGender());
      // The lists reloaded on the message's 4112 before this reply came; 4112 again shows the
      // sender as a contact with the unread mark.
      Message refreshMessage = new Message();
      refreshMessage.obj = String.valueOf(System.currentTimeMillis());
      refreshMessage.what = 4112;
      MessageManager.getInstance().sendMessage(refreshMessage);
    }
  }

  public void onTimeout(long requestId)
  {
  }
}
