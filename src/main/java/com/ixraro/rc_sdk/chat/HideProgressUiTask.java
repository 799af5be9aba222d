/*
 * UserInfoCallback posts this task on a user-info timeout. It hides the progress bar with GONE and
 * touches no other view.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;
import android.widget.ProgressBar;

class HideProgressUiTask implements Runnable {
	private final ProgressBar progressBar;
	final UserInfoCallback parent;   // 句柄

	HideProgressUiTask(UserInfoCallback parent, ProgressBar progressBar) {
		this.parent = parent;
		this.progressBar = progressBar;
	}

	@Override
	public void run() {
		this.progressBar.setVisibility(View.GONE);
	}

}
