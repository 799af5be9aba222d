/*
 * Periodic check for an UploadTask. While pendingIds is not empty, it reports onFailure for each
 * entry whose value is more than 10000 below the current millisecond clock, removes that entry and
 * schedules itself again after 10000. An empty list ends the cycle.
 */
package com.ixraro.rc_sdk.download;

import com.ixraro.utils.ThreadManager;

import java.util.Iterator;

class UploadTimeoutChecker
  implements Runnable
{
  final UploadTask task;

  UploadTimeoutChecker(UploadTask task)
  {
    this.task = task;
  }

  public void run()
  {
    if (this.task.pendingIds.size() > 0)
    {
      Iterator iterator = this.task.pendingIds.iterator();
      UploadListener listener;
      long l;
      while (iterator.hasNext())
      {
        l = ((Long)iterator.next()).longValue();
        if (System.currentTimeMillis() - l > 10000L)
        {
          listener = this.task.listener;
          UploadTask uploadTask = this.task;
          listener.onFailure(uploadTask.failureReason, l, uploadTask.uploadType);
          // Removing through the iterator lets the list shrink while it is walked, and each entry
          // is reported once.
          iterator.remove();
        }
      }
      ThreadManager.getInstance().scheduleOnSingleThread(this, 10000);
    }
  }
}
