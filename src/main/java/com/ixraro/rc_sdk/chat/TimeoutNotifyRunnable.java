/*
 * Refreshes the adapter, reached via callback and upload listener, on the UI thread after a voice
 * send fails.
 */
package com.ixraro.rc_sdk.chat;

class TimeoutNotifyRunnable implements Runnable {
    final SendOneToOneCallback owner;

    TimeoutNotifyRunnable(SendOneToOneCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.owner.owner.notifyDataSetChanged();
    }
}
