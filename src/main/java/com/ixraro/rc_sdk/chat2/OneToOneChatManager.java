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

/**
 * Lazy singleton for one-to-one chat: pulls, stores and acknowledges private messages.
 */
public class OneToOneChatManager
{
  public static final String TAG = OneToOneChatManager.class.getSimpleName();
  private static OneToOneChatManager instance;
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
   * Asks the server for one-to-one messages from the given sequence number.
   */
  final void requestMessage(int paramInt)
  {
    PlayerDataBuilder localChatRequest = PlayerData.newBuilder();
    BuffBuilder localBuffBuilder = Buff.newBuilder();
    localBuffBuilder.setSeq(paramInt);
    localChatRequest.setBuff(localBuffBuilder);
    localChatRequest.setType(ProtocolType.PULL_ONE_TO_ONE_MSG_REQ);
    MessageRouter.getInstance().send(localChatRequest, new PullRequestListener(this));
  }

  /**
   * Returns the contact's sex column; 0 when no row exists, with the last row winning if several
   * match.
   */
  public int getSex(Context paramContext, int paramInt)
  {
    int i = 0;
    Cursor localObject1 = DaoProvider.getNearContactDao(paramContext).queryContactInfo(paramInt);
    try
    {
      // An empty cursor is already after-last here, so the loop is skipped and 0 returned.
      localObject1.moveToFirst();
      i = 0;
      while (!localObject1.isAfterLast())
      {
        try
        {
          i = localObject1.getInt(localObject1.getColumnIndex("sex"));
        }
        catch (Exception localException1)
        {
          localException1.printStackTrace();
        }
        finally
        {
          // Advancing in finally stops a bad row from looping forever.
          localObject1.moveToNext();
        }
      }
    }
    catch (Exception localException2)
    {
      localException2.printStackTrace();
    }
    finally
    {
      if (localObject1 != null)
        localObject1.close();
    }
    return i;
  }

  /**
   * Returns the relationship value between the two ids, 0 when no row is found.
   */
  public int getRelationship(Context paramContext, int paramInt1, int paramInt2)
  {
    int i = 0;
    Cursor localObject2 = DaoProvider.getNearContactDao(paramContext).queryRelationship(paramInt1, paramInt2);
    try
    {
      localObject2.moveToFirst();
      i = 0;
      while (!localObject2.isAfterLast())
      {
        try
        {
          i = localObject2.getInt(localObject2.getColumnIndex("relationship"));
        }
        catch (Exception localException1)
        {
          localException1.printStackTrace();
        }
        finally
        {
          localObject2.moveToNext();
        }
      }
    }
    catch (Exception localException2)
    {
      localException2.printStackTrace();
    }
    finally
    {
      if (localObject2 != null)
        localObject2.close();
    }
    return i;
  }

  /**
   * Must run before any push arrives, since the listeners use the DAOs set here. GTSDK.init runs it
   * first; each later call (a new floating button) only hands over the callback told of new messages.
   */
  public void init(Context paramContext, ProgressCallback paramProgressCallback)
  {
    this.progressCallback = paramProgressCallback;
    if (this.messageDao != null)
      return;
    this.messageDao = DaoProvider.getPrivateChatDao(paramContext);
    this.conversationDao = DaoProvider.getNearContactDao(paramContext);
    MessageRouter.getInstance().subscribePush(ProtocolType.ONE_TO_ONE_MSG_NOTIFY, new OneToOneResponseListener(this));
    MessageRouter.getInstance().subscribePush(ProtocolType.ON_NEW_ONE_TO_ONE_MSG, new NewMessageListener(this, paramContext));
  }
}
