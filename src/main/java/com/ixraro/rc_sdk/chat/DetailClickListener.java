/*
 * Opens the adapter's user info dialog for the tapped item. It passes the item's age and guild
 * name, not the total and avatar URL that ContentClickListener passes.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class DetailClickListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final UserInfo item;

    DetailClickListener(WorldChatAdapter adapter, UserInfo item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showUserInfoDialog(item.getAge(), item.getGuildName());
    }
}
