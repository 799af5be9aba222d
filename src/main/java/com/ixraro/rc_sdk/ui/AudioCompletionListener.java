/*
 * On playback end, posts an AudioCompletionTask for the played row to the chat list view, so the
 * row update runs on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final PrivateChatPage owner;
    private final int index;
    AudioCompletionListener(PrivateChatPage page, int index) {
        this.owner = page;
        this.index = index;
    }

    public void onCompletion(MediaPlayer mp) {
        this.owner.chatListView.post(new AudioCompletionTask(this, this.index));
    }
}
