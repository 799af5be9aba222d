package com.ixraro.rc_sdk.ui;

/**
 * Puts focus on the chat input if the view exists.
 */
class RequestInputFocusTask implements Runnable {
    final PrivateChatPage owner;
    RequestInputFocusTask(PrivateChatPage privateChatPage) {
        this.owner = privateChatPage;
    }

    public void run() {
        // Skipped if the view has not been built yet.
        if(this.owner.inputEditText != null) {
            this.owner.inputEditText.requestFocus();
        }

    }
}
