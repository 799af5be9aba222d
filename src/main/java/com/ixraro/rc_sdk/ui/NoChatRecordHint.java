/*
 * Runnable that only sets the private chat list's empty-state title to the no-records hint; it
 * does not change which view is visible.
 */
package com.ixraro.rc_sdk.ui;

class NoChatRecordHint implements Runnable {

    final PrivateChatListView host;

    NoChatRecordHint(PrivateChatListView host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.emptyTitleView.setText("当前无任何私聊记录，\n赶紧找人聊天吧！");
    }

}
