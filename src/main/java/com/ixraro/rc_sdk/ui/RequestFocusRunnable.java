/*
 * Gives the message input focus when run and does nothing while the input is still null.
 */
package com.ixraro.rc_sdk.ui;

class RequestFocusRunnable implements Runnable {
final WorldChatView	panel;

RequestFocusRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    if (panel.messageInput != null) {
        panel.messageInput.requestFocus();
    }
}
}
