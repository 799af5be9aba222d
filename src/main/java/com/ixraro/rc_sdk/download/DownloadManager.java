/*
 * Process-wide singleton that starts each download or upload on its own new Thread and returns its
 * id at once, so results arrive only through the supplied listener. Downloads are recorded by
 * taskId and uploads by originaId in two maps.
 */
package com.ixraro.rc_sdk.download;

import android.content.Context;

import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.utils.CommonFuncation;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件下载管理器
 * 
 */
public class DownloadManager {
	private static DownloadManager INSTANCE;

	private HashMap streamTasks;
	private HashMap fileTasks;

	private DownloadManager() {
		streamTasks = new HashMap();
		fileTasks = new HashMap();
	}

	/**
	 * 获得 DownloadManager 实例
	 */
	public static DownloadManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new DownloadManager();
		}
		return INSTANCE;
	}

	public int downloadFile(Context context, String downloadUrl, int taskId, DownloadListener listener) {
		int downloadID = -1;
		if (!CommonFuncation.isEmptyOrNullStr(downloadUrl)) {
			int index = downloadUrl.lastIndexOf("/");
			String fileName = downloadUrl.substring(index + 1, downloadUrl.length());
			downloadID = startDownload(context, downloadUrl, ServerConfig.audioCachePath, fileName, taskId, listener);
		}
		return downloadID;
	}

	/**
	 * 开始下载
	 */
	public int startDownload(Context appContext, String downloadUrl, String fileDir, String fileName, int taskId,
			DownloadListener listener) {
		// Passing saveFile.exists() as completed makes an existing file count as done:
		// FileDownloader then reports success without downloading.
		fileTasks.put(taskId, null);
		File saveFile = new File(fileDir, fileName);
		FileDownloader fd = new FileDownloader(appContext, listener, downloadUrl, fileName, saveFile.getAbsolutePath(),
				taskId, saveFile.exists());
		new Thread(fd).start();
		return taskId;
	}

	public long startStreamTask(Context context, String inputStreamUrl,
			InputStream inputStream, String streamType, Map params,
			long originaId, UploadListener taskListener, String userId,
			String txt_id, int userType) {
		UploadTask ut = new UploadTask(context, inputStream, streamType,
				inputStreamUrl, params, taskListener, originaId, userId,
				txt_id, userType);
		streamTasks.put(originaId, ut);
		new Thread(ut).start();
		return originaId;
	}

}
