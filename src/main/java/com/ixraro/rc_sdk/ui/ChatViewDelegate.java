/*
 * Public entry point that lets outside code trigger a reload of the private chat list through its
 * reloadData.
 */
package com.ixraro.rc_sdk.ui;

public class ChatViewDelegate {

    final PrivateChatListView host;

    public ChatViewDelegate(PrivateChatListView host) {
        this.host = host;
    }

    public void refresh() {
        host.reloadData();
    }
}
