package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;

/**
 * Acknowledgement of the read sequence needs no handling.
 */
class ReadSeqListener
  implements ResponseListener
{
  final NewMessageListener parent;

  ReadSeqListener(NewMessageListener paramNewMessageListener)
  {
    this.parent = paramNewMessageListener;
  }

  public void onResponse(long paramLong, PlayerData paramPlayerData)
  {
  }

  public void onTimeout(long paramLong)
  {
  }
}
