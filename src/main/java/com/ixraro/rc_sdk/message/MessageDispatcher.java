/*
 * Handler on MessageManager's looper that passes each message to every registered MessageHandler
 * whose IntSet contains the message's what code. Registration changes hold the lock, and delivery
 * works on a copy of the entries, so a handler may register or unregister during dispatch.
 */
package com.ixraro.rc_sdk.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class MessageDispatcher extends Handler
{
  private HashMap<MessageHandler, IntSet> listeners = new HashMap();

  public MessageDispatcher(Looper looper)
  {
    super(looper);
  }

  /**
   * A null handler is ignored; a handler that was never registered makes this throw.
   */
  public synchronized void unregister(MessageHandler handler)
  {
    if (handler != null)
    {
      if (!this.listeners.containsKey(handler))
        throw new IllegalArgumentException("handler " + handler + " has not been regist!");
      this.listeners.remove(handler);
    }
  }

  /**
   * Each handler has one IntSet: registering the same handler twice throws, and a null handler or
   * a null set is ignored.
   */
  public synchronized void register(MessageHandler handler, IntSet ids)
  {
    if ((handler != null) && (ids != null))
    {
      if (this.listeners.containsKey(handler))
        throw new IllegalArgumentException("handler " + handler + " has been regist!");
      this.listeners.put(handler, ids);
    }
  }

  public void handleMessage(Message message)
  {
    Set snapshot;
    synchronized (this)
    {
      // The copy is made under the lock so that dispatch can run without it. A handler added or
      // removed during dispatch counts from the next message, and handlers are called in no fixed
      // order.
      snapshot = new HashSet(this.listeners.entrySet());
    }
    Iterator iterator = snapshot.iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      if (((IntSet)entry.getValue()).containsId(message.what))
        ((MessageHandler)entry.getKey()).handleMessage(message);
    }
  }
}
