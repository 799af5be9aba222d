/*
 * Same shape as ProgressCallback: integer progress updates, then a completion call.
 */
package com.ixraro.rc_sdk.download;

/**
 * 进度回调接口。
 * 
 * 
 */
public interface TaskListener {
	public void onResult(int progress);

	public void onDone();
}
