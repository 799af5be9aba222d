/*
 * Selects the last row and then notifies the adapter, so the index comes from the count before
 * that refresh; both steps are skipped while the list view is null.
 */
package com.ixraro.rc_sdk.ui;

import android.widget.ListView;

class ScrollAndRefreshRunnable implements Runnable {
final WorldChatView	panel;

ScrollAndRefreshRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    if (panel.listView != null) {
        ((ListView) panel.listView.getRefreshableView()).setSelection(((ListView) panel.listView.getRefreshableView()).getCount() - 1);
    	panel.adapter.notifyDataSetChanged();
    }
}
}
