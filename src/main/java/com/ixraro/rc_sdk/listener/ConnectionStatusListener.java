/*
 * Callback interface whose one method, onConnected, signals a connection being established.
 */
package com.ixraro.rc_sdk.listener;

public abstract interface ConnectionStatusListener
{
  public abstract void onConnected();
}
