/*
 * Handles the notify push for private messages: the manager pulls from the sequence number in the
 * reply's mail field. A timeout is only logged.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class OneToOneResponseListener
  implements ResponseListener
{
  final OneToOneChatManager chatManager;

  OneToOneResponseListener(OneToOneChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  public void onResponse(long requestId, PlayerData response)
  {
    Logger2.info(OneToOneChatManager.TAG, "rec onetoone message response");
    this.chatManager.requestMessage(response.getMail().getSeq());
  }

  public void onTimeout(long requestId)
  {
    Logger2.error(OneToOneChatManager.TAG, "rec onetoone message timeout");
  }
}
