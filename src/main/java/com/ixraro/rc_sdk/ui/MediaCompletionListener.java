/*
 * On playback completion, posts a PlaybackCompletedRunnable for the same row through the list
 * view, so the row update and music resume run on the UI thread.
 */
package com.ixraro.rc_sdk.ui;

import android.media.MediaPlayer;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
final WorldChatView	panel;
private final int				position;

MediaCompletionListener(WorldChatView	worldChatView, int i){
	
	panel		=worldChatView;
	position=i;
}

@Override
public void onCompletion(MediaPlayer mp) {
    panel.listView.post(new PlaybackCompletedRunnable(this, position));
}
}
