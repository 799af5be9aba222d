/*
 * Tells the adapter that the shared message list changed; it is posted so that the redraw happens
 * on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

class NotifyDataSetChangedRunnable implements Runnable {
final WorldChatView	panel;

NotifyDataSetChangedRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    panel.adapter.notifyDataSetChanged();
}
}
