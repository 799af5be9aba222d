package com.ixraro.rc_sdk.ui;

/**
 * Ends the pull-to-refresh of the world chat list.
 */
class RefreshListRunnable implements Runnable {
final WorldChatView	panel;

RefreshListRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    panel.listView.onRefreshComplete();
}

}
