/*
 * Opens the adapter's user info dialog for the tapped item with its total and avatar URL, the same
 * arguments ContentClickListener passes.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class PositionClickListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final UserInfo item;

    PositionClickListener(WorldChatAdapter adapter, UserInfo item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showUserInfoDialog(item.getTotal(), item.getAvatarUrl());
    }
}
