/*
 * Posted to the UI thread by SendMessageCallback after a successful send, so the list redraws with
 * the row's updated status.
 */
package com.ixraro.rc_sdk.chat;

class NotifyDataRunnable2 implements Runnable {

        final SendMessageCallback callback;

        NotifyDataRunnable2(SendMessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.adapter.notifyDataSetChanged();
        }
}
