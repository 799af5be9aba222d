/*
 * Sets mute state 1 on the row at the given position only while that position is still the panel's
 * recorded position, then redraws the list either way; if the recorded position changed after this
 * was queued, the row keeps its state.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.data.UserInfo;

class MarkPlayedRunnable implements Runnable {
final WorldChatView panel;
private final int                position;

MarkPlayedRunnable(WorldChatView worldChatView, int i) {

    panel = worldChatView;
    position = i;
}

@Override
public void run() {
    if (position == panel.recordPosition) {
        ((UserInfo) panel.messages.get(position)).setMuteState(1);
    }
    panel.adapter.notifyDataSetChanged();
}
}
