/*
 * Receiver that MessageDispatcher calls on its looper thread for each code in the handler's
 * IntSet.
 */
package com.ixraro.rc_sdk.message;

import android.os.Message;

public abstract interface MessageHandler
{
	public void handleMessage(Message msg);

}
