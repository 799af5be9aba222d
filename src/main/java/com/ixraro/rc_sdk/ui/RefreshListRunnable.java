package com.ixraro.rc_sdk.ui;

/**
 * Triggers a refresh of the pull-to-refresh chat list.
 */
class RefreshListRunnable implements Runnable {
final WorldChatView	panel;

RefreshListRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    panel.listView.refresh();
}

}
