/*
 * Opens the adapter's user info dialog when the content is tapped, passing the item's total and
 * avatar URL; PositionClickListener does the same.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class ContentClickListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final UserInfo item;

    ContentClickListener(WorldChatAdapter adapter, UserInfo item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showUserInfoDialog(item.getTotal(), item.getAvatarUrl());
    }
}
