/*
 * Singleton that holds the private-chat DAOs and the new-message callback, and subscribes the push
 * listeners. The notify push reaches OneToOneResponseListener, which calls requestMessage to pull
 * from a sequence number. The new-message push reaches NewMessageListener, which reads the
 * package-private fields set here. getSex and getRelationship each read one column from the
 * contacts table and fall back to 0.
 */
package com.ixraro.rc_sdk.chat2;

import android.content.Context;
import android.database.Cursor;

import com.ixraro.protocol.Buff;
import com.ixraro.protocol.BuffBuilder;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.database.NearContactDao;
import com.ixraro.rc_sdk.database.PrivateChatDao;
import com.ixraro.rc_sdk.download.ProgressCallback;
import com.ixraro.rc_sdk.networker.MessageRouter;

public class OneToOneChatManager
{
  public static final String TAG = OneToOneChatManager.class.getSimpleName();
  /**
   * Created lazily by the first caller of getInstance, with no locking.
   */
  private static OneToOneChatManager instance;
  /**
   * Null until init runs. It also records whether init has already subscribed the pushes.
   */
  PrivateChatDao messageDao;
  NearContactDao conversationDao;
  ProgressCallback progressCallback;

  private OneToOneChatManager()
  {
  }

  public static OneToOneChatManager getInstance()
  {
    if (instance == null)
      instance = new OneToOneChatManager();
    return instance;
  }

  /**
   * Sends a pull request for the given sequence. PullRequestListener ignores its reply and
   * timeout, so nothing from the pull is stored here.
   */
  final void requestMessage(int seq)
  {
    PlayerDataBuilder request = PlayerData.newBuilder();
    BuffBuilder buffBuilder = Buff.newBuilder();
    buffBuilder.setSeq(seq);
    request.setBuff(buffBuilder);
    request.setType(ProtocolType.PULL_ONE_TO_ONE_MSG_REQ);
    MessageRouter.getInstance().send(request, new PullRequestListener(this));
  }

  /**
   * Returns the sex column of the last row the contact query gives for friendId, or 0 when there
   * is no row. For example, rows with 1 and then 2 give 2.
   */
  public int getSex(Context context, int friendId)
  {
    int i = 0;
    Cursor cursor = DaoProvider.getNearContactDao(context).queryContactInfo(friendId);
    try
    {
      // On an empty cursor, moveToFirst leaves the position after the last row, so the loop body
      // never runs and 0 is returned.
      cursor.moveToFirst();
      i = 0;
      while (!cursor.isAfterLast())
      {
        try
        {
          i = cursor.getInt(cursor.getColumnIndex("sex"));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          // Advancing in finally keeps the loop moving when a row fails to read, so a bad column
          // cannot make it spin.
          cursor.moveToNext();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // The cursor is closed on every path. A null cursor fails at moveToFirst into the outer
      // catch, and the method still returns 0.
      if (cursor != null)
        cursor.close();
    }
    return i;
  }

  /**
   * Same pattern as getSex, over the relationship column of the rows for userId and friendId, with
   * 0 when there are none. NewMessageListener drops messages when this returns 1.
   */
  public int getRelationship(Context context, int userId, int friendId)
  {
    int i = 0;
    Cursor cursor = DaoProvider.getNearContactDao(context).queryRelationship(userId, friendId);
    try
    {
      cursor.moveToFirst();
      i = 0;
      while (!cursor.isAfterLast())
      {
        try
        {
          i = cursor.getInt(cursor.getColumnIndex("relationship"));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          cursor.moveToNext();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
    return i;
  }

  /**
   * Must run before any push arrives, since the listeners use the DAOs set here. GTSDK.init runs it
   * first; each later call (a new floating button) only hands over the callback told of new messages.
   */
  public void init(Context context, ProgressCallback callback)
  {
    // The callback is replaced on every call, even when the rest of the method is skipped.
    this.progressCallback = callback;
    // The DAOs are created and both pushes subscribed only on the first call.
    if (this.messageDao != null)
      return;
    this.messageDao = DaoProvider.getPrivateChatDao(context);
    this.conversationDao = DaoProvider.getNearContactDao(context);
    MessageRouter.getInstance().subscribePush(ProtocolType.ONE_TO_ONE_MSG_NOTIFY, new OneToOneResponseListener(this));
    // The context from the first call is the one NewMessageListener keeps for its contact lookups.
    MessageRouter.getInstance().subscribePush(ProtocolType.ON_NEW_ONE_TO_ONE_MSG, new NewMessageListener(this, context));
  }
}
