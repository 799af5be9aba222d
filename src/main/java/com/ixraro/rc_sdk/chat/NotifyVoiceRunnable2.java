/*
 * Posted to the UI thread by SendVoiceMessageCallback after a successful voice send, so the list
 * redraws with the updated row status.
 */
package com.ixraro.rc_sdk.chat;

class NotifyVoiceRunnable2 implements Runnable {

        final SendVoiceMessageCallback callback;

        NotifyVoiceRunnable2(SendVoiceMessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.adapter.notifyDataSetChanged();
        }
    }
