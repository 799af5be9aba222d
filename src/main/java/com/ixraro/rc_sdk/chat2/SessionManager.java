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

/**
 * Lazy singleton holding session state; logs in automatically on each connect.
 */
public class SessionManager
  implements ConnectionStatusListener
{
  private static SessionManager instance;
  public static final String TAG = SessionManager.class.getSimpleName();
  ScheduledFuture heartbeatTask;
  RoomInfo userInfo;
  boolean loggedIn;

  private SessionManager()
  {
    this.userInfo = new RoomInfo();
  }

  public static SessionManager getInstance()
  {
    if (instance == null)
      instance = new SessionManager();
    return instance;
  }

  /**
   * Region and tag are sent on login only when the matching SDK level flags are on.
   */
  public RoomInfo setUserCredentials(String paramString1, String paramString2)
  {
    this.userInfo.setRegion(paramString1);
    this.userInfo.setTag(paramString2);
    return this.userInfo;
  }

  public RoomInfo setUserDetails(String paramString1, String paramString2, String paramString3, int paramInt1, String paramString4, int paramInt2)
  {
    this.userInfo.setOwnerAvatar(paramString1);
    this.userInfo.setOwnerName(paramString2);
    this.userInfo.setRoomNotice(paramString3);
    this.userInfo.setRoomType(paramInt1);
    this.userInfo.setRoomName(paramString4);
    // The game passes its user id here as text and the sex last; the id is kept as a number too,
    // since every reader of the own id calls getRoomId.
    this.userInfo.setRoomId(Integer.parseInt(paramString4));
    this.userInfo.setMemberCount(paramInt2);
    return this.userInfo;
  }

  /**
   * Every reconnect triggers a fresh login.
   */
  public void onConnected()
  {
    Logger2.debug(TAG, "connect success");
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
    PlayerDataBuilder localChatRequest = PlayerData.newBuilder();
    AccountBuilder localAccountBuilder = CounterMessage.newBuilder();
    localAccountBuilder.setValue(this.userInfo.getRoomId());
    localChatRequest.setAccount(localAccountBuilder);
    localChatRequest.setType(ProtocolType.SDK_LOGOUT_REQ);
    MessageRouter.getInstance().send(localChatRequest, new LogoutListener(this));
  }

  public void login()
  {
    PlayerDataBuilder localChatRequest = PlayerData.newBuilder();
    Header2Builder localHeaderBuilder2 = Header2.newBuilder();
    localHeaderBuilder2.setOwnerName(this.userInfo.getOwnerName());
    localHeaderBuilder2.setOwnerAvatar(this.userInfo.getOwnerAvatar());
    localHeaderBuilder2.setRoomNotice(this.userInfo.getRoomNotice());
    localHeaderBuilder2.setRoomName(this.userInfo.getRoomName());
    localHeaderBuilder2.setMemberCount(this.userInfo.getMemberCount());
    if (GTSDK.getInstance().isGameLevel())
      localHeaderBuilder2.setRegion(this.userInfo.getRegion());
    if (GTSDK.getInstance().isGameVipLevel())
      localHeaderBuilder2.setTag(this.userInfo.getTag());
    localChatRequest.setHeader(localHeaderBuilder2);
    localChatRequest.setType(ProtocolType.SDK_LOGIN_REQ);
    MessageRouter.getInstance().send(localChatRequest, new LoginListener(this));
  }

  public void sendHeartbeat()
  {
    PlayerDataBuilder localChatRequest = PlayerData.newBuilder();
    AvatarBuilder localAvatarBuilder = Avatar.newBuilder();
    // The millisecond time is truncated to int, so the value wraps and may be negative.
    localAvatarBuilder.setLeft((int)System.currentTimeMillis());
    localAvatarBuilder.setRight(this.userInfo.getRoomId());
    localChatRequest.setAvatar(localAvatarBuilder);
    localChatRequest.setType(ProtocolType.HEART_BEAT);
    MessageRouter.getInstance().send(localChatRequest, new HeartbeatListener(this));
  }
}
