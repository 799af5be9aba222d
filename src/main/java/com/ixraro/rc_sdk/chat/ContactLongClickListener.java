/*
 * On a long press of a contact, shows a sized delete dialog titled with that contact's username
 * and counts statistic 22. It wires the dialog's button to a DeleteConfirmListener for the same
 * position.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixraro.rc_sdk.dialog.DialogHelper;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.res.ResourceIds;

import java.util.HashMap;

class ContactLongClickListener implements View.OnLongClickListener {
    final PrivateChatAdapter adapter;
    private final int position;

    ContactLongClickListener(PrivateChatAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        View dialog = LayoutInflater.from(adapter.context).inflate(ResourceIds.getLayoutId(adapter.context, "cy_deletecontacts_dialog"), null);
        Button deleteItem = (Button) dialog.findViewById(ResourceIds.getViewId(adapter.context, "cy_dialog_content"));
        TextView dialogTitleName = (TextView) dialog.findViewById(ResourceIds.getViewId(adapter.context, "cy_dialog_title"));
        // Each entry of messages must be a HashMap<String, String> with a username key; any other
        // type makes this cast throw ClassCastException.
        dialogTitleName.setText(((HashMap<String, String>) adapter.messages.get(position)).get("username"));
        Dialog alertDialog = DialogHelper.showSizedDialog(adapter.context, "", dialog, 400, 185);
        deleteItem.setOnClickListener(new DeleteConfirmListener(this, position, alertDialog));
        StatisticsReporter.getInstance().increment(22, 1);
        // Returning false leaves the long press unconsumed, so the view's other handling still
        // runs after the dialog opens.
        return false;
    }
}
