/*
 * Hides the panel's tips view when run, with the same effect as HideNoticeRunnable.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class HideTipRunnable implements Runnable {
final WorldChatView	panel;

HideTipRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    panel.tipsView.setVisibility(View.GONE);
}
}
