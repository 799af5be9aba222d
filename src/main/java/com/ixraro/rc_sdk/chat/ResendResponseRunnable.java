/*
 * Refreshes the adapter, reached via callback and click listener, on the UI thread after a
 * successful resend.
 */
package com.ixraro.rc_sdk.chat;

class ResendResponseRunnable implements Runnable {
    final ResendSendCallback owner;

    ResendResponseRunnable(ResendSendCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.owner.owner.notifyDataSetChanged();
    }
}
