/*
 * Posted to the UI thread by SendMessageCallback.onTimeout, so the list redraws the text row
 * marked as failed.
 */
package com.ixraro.rc_sdk.chat;

class NotifyDataRunnable implements Runnable {

    final SendMessageCallback callback;

    NotifyDataRunnable(SendMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adapter.notifyDataSetChanged();
    }
}
