/*
 * Finishes a voice clip on the UI thread: it resets the row's mute state to 0, redraws the list,
 * lifts the audio-focus mute and resumes the panel's background music. The position must still
 * index the same row in messages.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.utils.CommonFuncation;

class PlaybackCompletedRunnable implements Runnable {
final MediaCompletionListener owner;
private final int				  position;

PlaybackCompletedRunnable(MediaCompletionListener mediaCompletionListener, int i){
	
	owner		=mediaCompletionListener;
	position=i;
}

@Override
public void run() {
    ((UserInfo) owner.panel.messages.get(position)).setMuteState(0);
    owner.panel.adapter.notifyDataSetChanged();
    CommonFuncation.muteAudioFocus(owner.panel.activity, false);
    owner.panel.playBackMusic();
}
}
