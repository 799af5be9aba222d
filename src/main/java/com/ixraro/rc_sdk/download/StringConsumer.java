/*
 * Single-method callback that receives one string.
 */
package com.ixraro.rc_sdk.download;

public abstract interface StringConsumer
{
  public abstract void accept(String messageId);
}
