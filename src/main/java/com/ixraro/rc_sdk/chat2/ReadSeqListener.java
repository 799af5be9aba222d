/*
 * Callback for the read-position update sent by NewMessageListener. The reply and the timeout both
 * do nothing, so the update is never retried.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;

class ReadSeqListener
  implements ResponseListener
{
  final NewMessageListener parent;

  ReadSeqListener(NewMessageListener newMessageListener)
  {
    this.parent = newMessageListener;
  }

  public void onResponse(long requestId, PlayerData response)
  {
  }

  public void onTimeout(long requestId)
  {
  }
}
