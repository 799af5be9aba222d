package com.ixraro.rc_sdk.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Handler that forwards each message to every handler registered for its what code.
 */
class MessageDispatcher extends Handler
{
  private HashMap<MessageHandler, IntSet> listeners = new HashMap();

  public MessageDispatcher(Looper paramLooper)
  {
    super(paramLooper);
  }

  /**
   * Null is ignored; unregistering an unknown handler throws.
   */
  public synchronized void unregister(MessageHandler paramMessageHandler)
  {
    if (paramMessageHandler != null)
    {
      if (!this.listeners.containsKey(paramMessageHandler))
        throw new IllegalArgumentException("handler " + paramMessageHandler + " has not been regist!");
      this.listeners.remove(paramMessageHandler);
    }
  }

  /**
   * A null handler or null code set is silently ignored; registering the same handler twice
   * throws.
   */
  public synchronized void register(MessageHandler paramMessageHandler, IntSet paramIntSet)
  {
    if ((paramMessageHandler != null) && (paramIntSet != null))
    {
      if (this.listeners.containsKey(paramMessageHandler))
        throw new IllegalArgumentException("handler " + paramMessageHandler + " has been regist!");
      this.listeners.put(paramMessageHandler, paramIntSet);
    }
  }

  public void handleMessage(Message paramMessage)
  {
    Set localSet1;
    synchronized (this)
    {
      // The snapshot lets handlers register or unregister during dispatch without breaking
      // iteration.
      localSet1 = new HashSet(this.listeners.entrySet());
    }
    Iterator localIterator = localSet1.iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      if (((IntSet)localEntry.getValue()).containsId(paramMessage.what))
        ((MessageHandler)localEntry.getKey()).handleMessage(paramMessage);
    }
  }
}
