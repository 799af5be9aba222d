/*
 * Downloads one URL to a file on a background thread, using the connection BaseHttpRequest opened
 * at construction. run either reports success at once for an already-complete file, or connects,
 * streams the body into a temporary file, renames it into place, reports success and broadcasts a
 * media scan. Errors before or during saving are reported through onError and suppress the success
 * callback.
 */
package com.ixraro.rc_sdk.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixraro.utils.log.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件下载
 * 
 */
public class FileDownloader extends BaseHttpRequest implements Runnable {
	public static final String TAG2 = FileDownloader.class.getSimpleName();

	private DownloadListener listener;
	private String savePath;
	private int taskId;
	private String downloadUrl;
	private boolean completed;
	private String fileName;
	private boolean saveFailed;

	public FileDownloader(Context appCtx, DownloadListener listener,
			String downloadUrl, String fileName, String savePath, int taskId,
			boolean completed) {
		super(appCtx, downloadUrl, listener, completed, taskId, fileName,
				savePath);
		Logger2.debug(TAG2 + "_download_file", "url:" + downloadUrl);
		this.downloadUrl = downloadUrl;
		this.taskId = taskId;
		this.listener = listener;
		this.savePath = savePath;
		this.fileName = fileName;
		// These overwrite the base defaults after super has already opened the connection.
		this.connectTimeout = 5000;
		this.readTimeout = 30000;
		this.completed = completed;
	}

	private File toTempFile(File f) {
		return new File(f.getAbsolutePath() + ".tmp");
	}

	/**
	 * Any existing file at savePath is deleted before the download, so a failed download leaves
	 * neither the old file nor a partial one.
	 */
	private void saveStream(InputStream is, long contentLength) {
		File f = new File(savePath);
		File tempFile = toTempFile(f);
		FileOutputStream fos = null;
		try {
			if (!tempFile.getParentFile().exists()) {
				tempFile.getParentFile().mkdirs();
			}
			if (f.exists()) {
				f.delete();
			}
			if (tempFile.exists()) {
				tempFile.delete();
			}

			fos = new FileOutputStream(tempFile);
			int nread = 0;
			int nTotalRead = 0;
			byte[] buf = new byte[2048];
			while ((nread = is.read(buf)) != -1) {
				fos.write(buf, 0, nread);
				nTotalRead += nread;
				// Progress fires after every chunk of up to 2048 bytes; with a content length of
				// 5000 the calls report 2048, 4096 and 5000. contentLength is -1 when the server
				// sends no length.
				listener.onProgress(contentLength, nTotalRead, taskId);
			}
			if (!tempFile.renameTo(f)) {
				tempFile.delete();
			}
		} catch (IOException e) {
			tempFile.delete();
			// saveFailed lets run skip the success callback, since this method has already
			// reported the error.
			saveFailed = true;
			listener.onError(taskId, fileName, savePath);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e2) {
				}
			}
		}
	}

	@Override
	public void disconnect() {
		super.disconnect();
	}

	public void scanFile(String fileName) {
		Uri uri = Uri.parse("file:///" + fileName);
		appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				uri));
	}

	@Override
	public void run() {
		if (this.completed) {
			listener.onSuccess(taskId, fileName, savePath);
		} else if (this.connection != null) {
			InputStream is = null;
			try {
				connection.connect();

				long contentLength = connection.getContentLength();
				is = connection.getInputStream();

				this.saveStream(is, contentLength);

				if (!saveFailed) {
					listener.onSuccess(taskId, fileName, savePath);
					this.scanFile(savePath);
				}
			} catch (Exception e) {
				listener.onError(taskId, fileName, savePath);
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e2) {
					}
				}

				disconnect();
			}
		} else {
			listener.onError(taskId, fileName, savePath);
		}
	}
}
