/*
 * Callbacks for the chat: a chat message as UserInfo, an emoji with its page tag, a reset, a
 * status code, a page tag, and a user whose private chat should open.
 */
package com.ixraro.rc_sdk.listener;

import com.ixraro.rc_sdk.data.UserInfo;

public abstract interface MessageListener
{
  public abstract void onChatMessage(UserInfo message);

  public abstract void onEmojiMessage(com.rockerhieu.emojicon.a.a emojicon, String pageTag);

  public abstract void onReset();

  /**
   * Opens the private chat with the given user.
   */
  public abstract void onResult(int userId, String userName, int gender);

  public abstract void onStatus(int status);

  public abstract void onText(String pageTag);
}
