/*
 * Callbacks for one download keyed by taskId; onProgress receives the total length and the bytes
 * read so far.
 */
package com.ixraro.rc_sdk.download;

/**
 * 下载监听器
 * 
 * 
 */
public interface DownloadListener {

	public void onError(int taskId, String fileName, String savePath);

	public void onSuccess(int taskId, String fileName, String savePath);

	public void onProgress(long nTotal, long nRecvCount, int taskId);
}
