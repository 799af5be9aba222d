/*
 * Runnable that posts a stream to a URL with the given headers plus Content-MD5 and reports
 * onStart, onSuccess on status 201 or onFailure to an UploadListener. After the send, the message
 * id waits in pendingIds, and an UploadTimeoutChecker is scheduled to report ids left there. The
 * stream is closed when run ends, whatever the outcome.
 */
package com.ixraro.rc_sdk.download;

import android.content.Context;

import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.log.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public class UploadTask
  implements Runnable
{
  public static final String TAG = UploadTask.class.getSimpleName();
  private String contentMd5;

  @SuppressWarnings("rawtypes")
  private Map headers;
  private String filePath;
  private String fileType;
  /**
   * Read and changed both by run and by UploadTimeoutChecker, which runs on ThreadManager's single
   * thread.
   */
  ArrayList pendingIds = new ArrayList();
  UploadListener listener;
  private long messageId;
  private InputStream stream;
  int uploadType;
  private String url;
  /**
   * Passed unchanged to every onFailure call, whether it comes from run or from the checker.
   */
  String failureReason;

  public UploadTask(
			Context context,
			InputStream stream,
			String filePath,
			String url, 
			@SuppressWarnings("rawtypes") Map headers, 
			UploadListener listener,
			long messageId, String failureReason, String contentMd5,int uploadType)
  {
    this.url = url;
    this.stream = stream;
    this.messageId = messageId;
    this.filePath = filePath;
    this.fileType = "file";
    this.listener = listener;
    this.headers = headers;
    this.contentMd5 = contentMd5;
    this.uploadType = uploadType;
    this.failureReason = failureReason;
  }

  /**
   * Schedules one check after 10000 on ThreadManager's single thread; the checker schedules itself
   * again while ids remain.
   */
  public synchronized void scheduleTimeout()
  {
    UploadTimeoutChecker checker = new UploadTimeoutChecker(this);
    ThreadManager.getInstance().scheduleOnSingleThread(checker, 10000);
  }

	@Override
	public void run() {
		try {
			try {
				this.listener.onStart(0, this.messageId, this.uploadType);
				HttpRequest request = HttpRequest.post(this.url, this.headers,
						true);
				request.header("Content-MD5", this.contentMd5);
				request.send(this.stream);
				// The id is added only after send returns, so an exception thrown by send reaches
				// the catch with no pending id.
				this.pendingIds.add(Long.valueOf(this.messageId));
				scheduleTimeout();
				// Only 201 counts as success. Any other code reports the caller's reason to
				// onFailure, and the server body is only logged.
				if (request.code() == 201) {
					String str = request.body();
					this.listener.onSuccess(this.messageId, str,
							this.uploadType);
					// Removed once a result is reported, so the checker does not report it
					// again.
					this.pendingIds.remove(Long.valueOf(this.messageId));
					Logger2.info(String.valueOf(TAG) + "_***********"
							+ this.messageId, str);
				} else {
					Logger2.info(String.valueOf(TAG) + "_***********"
							+ this.messageId, request.body());
					this.pendingIds.remove(Long.valueOf(this.messageId));
					this.listener.onFailure(this.failureReason, this.messageId,
							this.uploadType);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Logger2.info(String.valueOf(TAG) + "_***********"
						+ this.messageId, e.getMessage());
				this.listener.onFailure(this.failureReason, this.messageId,
						this.uploadType);
			}
		} finally {
			// The stream is closed after every outcome, so the caller must not use it again.
			if (this.stream != null)
				try {
					this.stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
}
