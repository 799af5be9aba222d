/*
 * UploadTask reports to this: onStart when the upload begins, onSuccess with the body on status
 * 201, and onFailure with the task's reason.
 */
package com.ixraro.rc_sdk.download;

public abstract interface UploadListener
{
  public abstract void onFailure(String failureReason, long messageId, int uploadType);

  public abstract void onStart(int status, long messageId, int uploadType);

  public abstract void onSuccess(long messageId, String responseBody, int uploadType);
}
