/*
 * Callback that stores each received string as the page's lastMessageId, the same field
 * SendMessageClickListener sets after a send.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.download.StringConsumer;

class PendingMessageIdListener implements StringConsumer {
    final PrivateChatPage owner;
    PendingMessageIdListener(PrivateChatPage chatSession) {
        this.owner = chatSession;
    }

    public void accept(String s) {
        this.owner.lastMessageId = s;
    }
}
