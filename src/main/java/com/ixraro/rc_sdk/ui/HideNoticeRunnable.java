/*
 * Hides the panel's tips view; as a view change it has to run on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class HideNoticeRunnable implements Runnable {
final WorldChatView	panel;

HideNoticeRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    panel.tipsView.setVisibility(View.GONE);
}
}
