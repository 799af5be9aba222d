/*
 * Writes a network-unavailable notice into the tips view and shows it; nothing here hides it
 * again, which is left to HideTipRunnable or HideNoticeRunnable.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

class NetworkUnavailableRunnable implements Runnable {
final WorldChatView	panel;

NetworkUnavailableRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    panel.tipsView.setText("网络连接不可用，请稍后再试");
    panel.tipsView.setVisibility(View.VISIBLE);
}
}
