/*
 * Refreshes the contact list on the UI thread after a contact is deleted; when no messages remain,
 * it also asks uiHelper to refresh.
 */
package com.ixraro.rc_sdk.chat;

class AdapterRefreshRunnable implements Runnable {
    final DeleteConfirmListener parent;

    AdapterRefreshRunnable(DeleteConfirmListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.parent.adapter.messages.size() > 0) {
            parent.parent.adapter.notifyDataSetChanged();

        } else {
            parent.parent.adapter.notifyDataSetChanged();
            parent.parent.adapter.uiHelper.refresh();
        }
    }
}
