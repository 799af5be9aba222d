package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.download.StatsReporter;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.log.Logger2;

/**
 * Stores the room creation time, then broadcasts join success and posts statistics.
 */
class JoinWorldListener
  implements ResponseListener
{
  final LoginListener parent;

  JoinWorldListener(LoginListener paramLoginListener)
  {
    this.parent = paramLoginListener;
  }

  public void onResponse(long paramLong, PlayerData paramPlayerData)
  {
    Logger2.info(SessionManager.TAG, "joinWorldReq response");
    this.parent.parent.userInfo.setCreateTime(Long.valueOf(paramPlayerData.getTask().getValue()));
    MessageManager.getInstance().sendEmptyMessage(4105);
    StatsReporter.postStatistics();
  }

  public void onTimeout(long paramLong)
  {
    Logger2.error(SessionManager.TAG, "joinWorldReq time out");
  }
}
