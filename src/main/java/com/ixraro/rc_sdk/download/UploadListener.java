package com.ixraro.rc_sdk.download;

/**
 * Upload progress callbacks; the long is the message id and the trailing int is the upload type.
 */
public abstract interface UploadListener
{
  public abstract void onFailure(String paramString, long paramLong, int paramInt);

  public abstract void onStart(int paramInt1, long paramLong, int paramInt2);

  public abstract void onSuccess(long paramLong, String paramString, int paramInt);
}
