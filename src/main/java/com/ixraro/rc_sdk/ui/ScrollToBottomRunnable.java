/*
 * Selects the last row, at count minus one, to scroll the world chat list to the bottom without
 * redrawing it; a null list view is skipped.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

class ScrollToBottomRunnable implements Runnable {
final WorldChatView	panel;

ScrollToBottomRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    if (panel.listView != null) {
        ((ListView) panel.listView.getRefreshableView()).setSelection(((ListView) panel.listView.getRefreshableView()).getCount() - 1);
    }
}
}
