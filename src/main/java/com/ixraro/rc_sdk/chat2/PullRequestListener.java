/*
 * Callback for the pull request sent by OneToOneChatManager.requestMessage. Its reply and its
 * timeout both do nothing.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;

class PullRequestListener
  implements ResponseListener
{
  final OneToOneChatManager parent;

  PullRequestListener(OneToOneChatManager chatManager)
  {
    this.parent = chatManager;
  }

  public void onResponse(long requestId, PlayerData response)
  {
  }

  public void onTimeout(long requestId)
  {
  }
}
