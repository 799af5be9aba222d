/*
 * Handles the reply to the login request. It marks the session logged in, copies the returned tag
 * into the room info, posts two messages, restarts the repeating heartbeat and then sends the
 * join-world request, whose reply JoinWorldListener handles. On a timeout it posts 4115 and logs,
 * and loggedIn is left as it was.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.ShopBuilder;
import com.ixraro.protocol.TileRange;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.log.Logger2;

class LoginListener
  implements ResponseListener
{
  final SessionManager parent;

  LoginListener(SessionManager sessionManager)
  {
    this.parent = sessionManager;
  }

  public void onResponse(long requestId, PlayerData response)
  {
    Logger2.info(SessionManager.TAG, "login response");
    this.parent.loggedIn = true;
    this.parent.userInfo.setTag(response.getConfig().getTag());
    MessageManager.getInstance().sendEmptyMessage(4132);
    MessageManager.getInstance().sendEmptyMessage(4097);
    Object heartbeat = new HeartbeatTask(this);
    // The earlier heartbeat is cancelled first, so a second login does not leave two schedules
    // sending heartbeats. The false argument lets a heartbeat that is already running finish.
    if (this.parent.heartbeatTask != null)
      this.parent.heartbeatTask.cancel(false);
    // The future is kept on the session so the next login can cancel it. The task first runs after
    // 10 and then every 30000, in whatever units ThreadManager uses.
    this.parent.heartbeatTask = ThreadManager.getInstance().scheduleAtFixedRate((Runnable)heartbeat, 10, 30000);
    PlayerDataBuilder request = PlayerData.newBuilder();
    ShopBuilder shopBuilder = TileRange.newBuilder();
    // The join request carries the room type as start and the user's own numeric id (getRoomId) as
    // end.
    shopBuilder.setStart(this.parent.userInfo.getRoomType());
    shopBuilder.setEnd(this.parent.userInfo.getRoomId());
    request.setShop(shopBuilder);
    request.setType(ProtocolType.JOIN_WORLD_REQ);
    MessageRouter.getInstance().send(request, new JoinWorldListener(this));
  }

  public void onTimeout(long requestId)
  {
    MessageManager.getInstance().sendEmptyMessage(4115);
    Logger2.error(SessionManager.TAG, "login time out");
  }
}
