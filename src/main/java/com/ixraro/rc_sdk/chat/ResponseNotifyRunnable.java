/*
 * Refreshes the adapter, reached via callback and upload listener, on the UI thread after a voice
 * send succeeds.
 */
package com.ixraro.rc_sdk.chat;

class ResponseNotifyRunnable implements Runnable {
    final SendOneToOneCallback owner;

    ResponseNotifyRunnable(SendOneToOneCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.owner.owner.notifyDataSetChanged();
    }
}
