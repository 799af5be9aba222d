package com.ixraro.rc_sdk.download;

import com.ixraro.utils.ThreadManager;

import java.util.Iterator;

/**
 * Periodically fails uploads still pending after ten seconds and reschedules itself while any
 * remain.
 */
class UploadTimeoutChecker
  implements Runnable
{
  final UploadTask task;

  UploadTimeoutChecker(UploadTask paramUploadTask)
  {
    this.task = paramUploadTask;
  }

  public void run()
  {
    // Once nothing is pending the checker stops rescheduling itself.
    if (this.task.pendingIds.size() > 0)
    {
      Iterator localIterator = this.task.pendingIds.iterator();
      UploadListener localUploadListener;
      long l;
      while (localIterator.hasNext())
      {
        // The pending entry is the message id, yet it is compared with the current time as if it
        // were a start timestamp.
        l = ((Long)localIterator.next()).longValue();
        if (System.currentTimeMillis() - l > 10000L)
        {
          localUploadListener = this.task.listener;
          UploadTask localUploadTask = this.task;
          localUploadListener.onFailure(localUploadTask.failureReason, l, localUploadTask.uploadType);
          localIterator.remove();
        }
      }
      // Re-runs ten seconds later until the pending list empties.
      ThreadManager.getInstance().scheduleOnSingleThread(this, 10000);
    }
  }
}
