/*
 * Confirms deletion of a contact. It counts statistic 23, deletes the contact from chatDao for
 * getRoomId(), removes the entry from messages, refreshes on the UI thread and closes the dialog.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

import java.util.HashMap;

class DeleteConfirmListener implements View.OnClickListener {
    final ContactLongClickListener parent;
    private final int position;
    private final Dialog dialog;

    DeleteConfirmListener(ContactLongClickListener parent, int position, Dialog dialog) {
        super();
        this.parent = parent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StatisticsReporter.getInstance().increment(23, 1);
        // The userId is read before the entry is removed on the next line. It must parse as an
        // integer, or Integer.valueOf throws NumberFormatException.
        parent.adapter.chatDao.deleteContact(SessionManager.getInstance().getUserInfo().getRoomId(), Integer.valueOf(((HashMap<String, String>) parent.adapter.messages.get(position)).get("userId")));
        parent.adapter.messages.remove(position);

        ((Activity) parent.adapter.context).runOnUiThread(new AdapterRefreshRunnable(this));

        dialog.dismiss();
    }
}
