/*
 * Singleton that holds the user's session in one shared RoomInfo. The game fills it through
 * setUserCredentials and setUserDetails, and onConnected then sends those fields in login.
 * LoginListener's reply sets loggedIn, starts the repeating heartbeat kept in heartbeatTask and
 * joins the world. logout and the heartbeat send the numeric own id. Each input is stored with a
 * setter and read back in login with the matching getter, so changing one pairing means changing
 * both places.
 */
package com.ixraro.rc_sdk.chat2;

import com.ixraro.protocol.AccountBuilder;
import com.ixraro.protocol.Avatar;
import com.ixraro.protocol.AvatarBuilder;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.CounterMessage;
import com.ixraro.protocol.Header2;
import com.ixraro.protocol.Header2Builder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.listener.ConnectionStatusListener;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.log.Logger2;

import java.util.concurrent.ScheduledFuture;

public class SessionManager
  implements ConnectionStatusListener
{
  private static SessionManager instance;
  public static final String TAG = SessionManager.class.getSimpleName();
  /**
   * Set by LoginListener. It is null until the first login reply, and each later reply cancels and
   * replaces it.
   */
  ScheduledFuture heartbeatTask;
  RoomInfo userInfo;
  /**
   * Set to true by the login reply in LoginListener.
   */
  boolean loggedIn;

  private SessionManager()
  {
    // Created once with the manager, so every caller reads and changes this same RoomInfo.
    this.userInfo = new RoomInfo();
  }

  public static SessionManager getInstance()
  {
    if (instance == null)
      instance = new SessionManager();
    return instance;
  }

  /**
   * The two values are sent at login only when GTSDK's isGameLevel and isGameVipLevel flags are
   * on. The login reply then overwrites the tag stored here.
   */
  public RoomInfo setUserCredentials(String gameLevel, String vipLevel)
  {
    this.userInfo.setRegion(gameLevel);
    this.userInfo.setTag(vipLevel);
    return this.userInfo;
  }

  /**
   * Must be called before the connection comes up, because login reads these fields and sends them
   * unchanged in its header.
   */
  public RoomInfo setUserDetails(String deviceId, String appKey, String nickName, int room, String userId, int sex)
  {
    this.userInfo.setOwnerAvatar(deviceId);
    this.userInfo.setOwnerName(appKey);
    this.userInfo.setRoomNotice(nickName);
    this.userInfo.setRoomType(room);
    this.userInfo.setRoomName(userId);
    // The game passes its user id here as text and the sex last; the id is kept as a number too,
    // since every reader of the own id calls getRoomId.
    this.userInfo.setRoomId(Integer.parseInt(userId));
    // If the user id is not numeric, parseInt throws before this line, so the sex keeps its old
    // value.
    this.userInfo.setMemberCount(sex);
    return this.userInfo;
  }

  public void onConnected()
  {
    Logger2.debug(TAG, "connect success");
    // Every connect logs in again, so after a reconnect the reply restarts the heartbeat and sends
    // a new join-world request.
    login();
  }

  public RoomInfo getUserInfo()
  {
    return this.userInfo;
  }

  public boolean isLoggedIn()
  {
    return this.loggedIn;
  }

  public void logout()
  {
    PlayerDataBuilder request = PlayerData.newBuilder();
    AccountBuilder accountBuilder = CounterMessage.newBuilder();
    // The user is identified by the numeric id stored by setUserDetails.
    accountBuilder.setValue(this.userInfo.getRoomId());
    request.setAccount(accountBuilder);
    request.setType(ProtocolType.SDK_LOGOUT_REQ);
    MessageRouter.getInstance().send(request, new LogoutListener(this));
  }

  public void login()
  {
    PlayerDataBuilder request = PlayerData.newBuilder();
    Header2Builder headerBuilder = Header2.newBuilder();
    headerBuilder.setOwnerName(this.userInfo.getOwnerName());
    headerBuilder.setOwnerAvatar(this.userInfo.getOwnerAvatar());
    headerBuilder.setRoomNotice(this.userInfo.getRoomNotice());
    headerBuilder.setRoomName(this.userInfo.getRoomName());
    headerBuilder.setMemberCount(this.userInfo.getMemberCount());
    // Region and tag are added only when GTSDK enables them; otherwise the header leaves them
    // unset.
    if (GTSDK.getInstance().isGameLevel())
      headerBuilder.setRegion(this.userInfo.getRegion());
    if (GTSDK.getInstance().isGameVipLevel())
      headerBuilder.setTag(this.userInfo.getTag());
    request.setHeader(headerBuilder);
    request.setType(ProtocolType.SDK_LOGIN_REQ);
    MessageRouter.getInstance().send(request, new LoginListener(this));
  }

  public void sendHeartbeat()
  {
    PlayerDataBuilder request = PlayerData.newBuilder();
    AvatarBuilder avatarBuilder = Avatar.newBuilder();
    // Casting the millisecond clock to int keeps only its low 32 bits, so the value sent can be
    // negative.
    avatarBuilder.setLeft((int)System.currentTimeMillis());
    avatarBuilder.setRight(this.userInfo.getRoomId());
    request.setAvatar(avatarBuilder);
    request.setType(ProtocolType.HEART_BEAT);
    MessageRouter.getInstance().send(request, new HeartbeatListener(this));
  }
}
