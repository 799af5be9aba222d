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
   * Takes two ints and a string describing an operation result.
   */
  public abstract void onResult(int paramInt1, String paramString, int paramInt2);

  public abstract void onStatus(int paramInt);

  public abstract void onText(String paramString);
}
