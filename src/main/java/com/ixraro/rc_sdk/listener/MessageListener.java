package com.ixraro.rc_sdk.listener;

import com.ixraro.rc_sdk.data.UserInfo;

/**
 * Receives chat events delivered to the UI layer.
 */
public abstract interface MessageListener
{
  public abstract void onChatMessage(UserInfo paramUserInfo);

  public abstract void onEmojiMessage(com.rockerhieu.emojicon.a.a paramEmojicon, String paramString);

  public abstract void onReset();

  /**
   * Opens the private chat with the given user.
   */
  public abstract void onResult(int userId, String userName, int gender);

  public abstract void onStatus(int paramInt);

  public abstract void onText(String paramString);
}
