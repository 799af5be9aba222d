/*
 * Callback for the request sent by SessionManager.logout. Both the reply and the timeout do
 * nothing, so nothing here reacts to the outcome of a logout.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;

class LogoutListener
  implements ResponseListener
{
  final SessionManager parent;

  LogoutListener(SessionManager sessionManager)
  {
    this.parent = sessionManager;
  }

  public void onResponse(long requestId, PlayerData response)
  {
  }

  public void onTimeout(long requestId)
  {
  }
}
