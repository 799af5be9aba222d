/*
 * Posted to the UI thread by SendVoiceMessageCallback.onTimeout, so the list redraws the voice row
 * marked as failed.
 */
package com.ixraro.rc_sdk.chat;

class NotifyVoiceRunnable implements Runnable {

        final SendVoiceMessageCallback callback;

        NotifyVoiceRunnable(SendVoiceMessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.adapter.notifyDataSetChanged();
        }
    }
