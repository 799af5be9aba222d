/*
 * Runs after a voice clip finishes: it sets the played row's mute state back to 0, redraws the
 * list, calls muteAudioFocus with false and asks the page to resume its background music.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.utils.CommonFuncation;

class AudioCompletionTask implements Runnable {
    final AudioCompletionListener parent;
    private final int index;
    AudioCompletionTask(AudioCompletionListener listener, int index) {
        this.parent = listener;
        this.index = index;
    }

    public void run() {
        ((UserInfo) this.parent.owner.messageList.get(this.index)).setMuteState(0);
        this.parent.owner.chatAdapter.notifyDataSetChanged();
        CommonFuncation.muteAudioFocus(this.parent.owner.activity, false);
        this.parent.owner.playBackMusic();
    }
}
