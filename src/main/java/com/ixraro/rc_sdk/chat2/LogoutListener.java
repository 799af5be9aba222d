package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;

class LogoutListener
  implements ResponseListener
{
  final SessionManager parent;

  LogoutListener(SessionManager paramSessionManager)
  {
    this.parent = paramSessionManager;
  }

  public void onResponse(long paramLong, PlayerData paramPlayerData)
  {
  }

  public void onTimeout(long paramLong)
  {
  }
}
