/*
 * Handles the reply to the join-world request that LoginListener sends after login: it stores the
 * reply's task value as the creation time on the shared room info, posts message 4105 and reports
 * statistics. A timeout is only logged.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.download.StatsReporter;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

class JoinWorldListener
  implements ResponseListener
{
  final LoginListener parent;

  JoinWorldListener(LoginListener loginListener)
  {
    this.parent = loginListener;
  }

  public void onResponse(long requestId, PlayerData response)
  {
    Logger2.info(SessionManager.TAG, "joinWorldReq response");
    this.parent.parent.userInfo.setCreateTime(Long.valueOf(response.getTask().getValue()));
    // Posted after the creation time is set, so a handler of 4105 already finds it on the room
    // info.
    MessageManager.getInstance().sendEmptyMessage(4105);
    StatsReporter.postStatistics();
  }

  public void onTimeout(long requestId)
  {
    Logger2.error(SessionManager.TAG, "joinWorldReq time out");
  }
}
