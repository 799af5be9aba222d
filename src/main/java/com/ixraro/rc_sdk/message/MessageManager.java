/*
 * Singleton background thread that owns a MessageDispatcher on its own looper. SDK code posts
 * numbered messages through it, and handlers register for the codes they want. The constructor
 * starts the thread before it builds the dispatcher.
 */
package com.ixraro.rc_sdk.message;

import android.os.HandlerThread;
import android.os.Message;

public class MessageManager extends HandlerThread
{
  private static MessageManager instance;
  private static final String TAG = MessageManager.class.getName();
  private MessageDispatcher handler;

  private MessageManager()
  {
    super(TAG);
    // start must come before getLooper, which returns null for a thread that is not alive.
    start();
    this.handler = new MessageDispatcher(getLooper());
  }

  public static final MessageManager createInstance()
  {
    // Throws when an instance already exists; getInstance calls this only while there is none.
    if (instance != null)
      throw new IllegalArgumentException("MessageManager has benn ready!");
    instance = new MessageManager();
    return instance;
  }

  public static MessageManager getInstance()
  {
    if (instance == null)
      instance = createInstance();
    return instance;
  }

  public void unregister(MessageHandler messageHandler)
  {
    this.handler.unregister(messageHandler);
  }

  public void register(MessageHandler messageHandler, IntSet ids)
  {
    this.handler.register(messageHandler, ids);
  }

  public final boolean sendEmptyMessage(int what)
  {
    // Returns Handler's result, which is false when the looper no longer accepts messages.
    return this.handler.sendEmptyMessage(what);
  }

  public final boolean sendMessage(Message message)
  {
    return this.handler.sendMessage(message);
  }
}
