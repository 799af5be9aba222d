/*
 * Opens the adapter's resend dialog for the tapped row's item; this is the same action
 * ClickItemListener performs.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class ItemClickListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final UserInfo item;

    ItemClickListener(WorldChatAdapter adapter, UserInfo item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showResendDialog(item);
    }
}
