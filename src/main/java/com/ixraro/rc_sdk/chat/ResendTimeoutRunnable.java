/*
 * Refreshes the adapter, reached via callback and click listener, on the UI thread after a resend
 * fails.
 */
package com.ixraro.rc_sdk.chat;

class ResendTimeoutRunnable implements Runnable {
    final ResendSendCallback owner;

    ResendTimeoutRunnable(ResendSendCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.owner.owner.notifyDataSetChanged();
    }
}
