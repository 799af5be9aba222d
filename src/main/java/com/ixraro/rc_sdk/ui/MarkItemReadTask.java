/*
 * Sets mute state 1 on the row at index only while the page's resultCode still equals that index,
 * then redraws the list in either case.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.data.UserInfo;

class MarkItemReadTask implements Runnable {
    final PrivateChatPage owner;
    private final int index;
    MarkItemReadTask(PrivateChatPage page, int index) {
        this.owner = page;
        this.index = index;
    }

    public void run() {
        if(this.owner.resultCode == this.index) {
            ((UserInfo) this.owner.messageList.get(this.index)).setMuteState(1);
        }

        this.owner.chatAdapter.notifyDataSetChanged();
    }
}
