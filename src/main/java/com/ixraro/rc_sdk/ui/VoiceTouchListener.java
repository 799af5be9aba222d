/*
 * Drives voice recording from touches on the hold-to-speak button. Pressing stops any playing
 * audio, pauses background music, calls muteAudioFocus(true) and starts recording with argument 1.
 * Releasing or cancelling resumes the music and finishes the recording; moving switches the cancel
 * hint by how far the finger is above the voice button.
 */
package com.ixraro.rc_sdk.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.res.ResourceIds;

class VoiceTouchListener implements View.OnTouchListener {
    final WorldChatView chat;

    VoiceTouchListener(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                chat.pauseBackMusic();
                CommonFuncation.muteAudioFocus(chat.activity, true);
                // Keeps parent views from intercepting the rest of this gesture, so a scrolling
                // container cannot take over the moves and the release.
                chat.getParent().requestDisallowInterceptTouchEvent(true);
                // Playback is stopped and the shared mediaPlayer reset before recording starts;
                // the null check covers a player that was never created.
                chat.stopPlayback();
                if (chat.mediaPlayer != null) {
                    chat.mediaPlayer.stop();
                    chat.mediaPlayer.reset();
                }
                MessageManager.getInstance().sendEmptyMessage(4117);
                VoiceRecordManager.getInstance()
                        .startRecording(
                                chat.activity,
                                1, chat);
                chat.holdToSpeakBtn.setBackgroundResource(ResourceIds.getDrawableId(
                        chat.activity, "cy_holdspeak_click"));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chat.playBackMusic();
                // The recording is finished 500 ms after the release, without blocking the UI thread.
                ThreadManager.getInstance().postDelayed(new Runnable() {
                    public void run() {
                        chat.holdToSpeakBtn.setBackgroundResource(ResourceIds.getDrawableId(
                                chat.activity, "cy_holdspeak_nomal"));
                        // finishRecording gets the same 1 that startRecording received.
                        VoiceRecordManager.getInstance().finishRecording(
                                1);
                        CommonFuncation.muteAudioFocus(chat.activity, false);
                    }
                }, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                int[] location = new int[2];
                chat.voiceBtn.getLocationOnScreen(location);// 获取在整个屏幕内的绝对坐标
                int top = location[1];
                CommonFuncation.log(WorldChatView.TAG + "_top", top + "");
                CommonFuncation.log(WorldChatView.TAG + "_RawY", event.getRawY() + "");
                // The threshold is 150 px above the voice button's top. With top 1800, rawY 1600
                // gives 1750 < 1800 and the release-to-cancel hint; rawY 1700 gives 1850 and the
                // slide hint.
                if (event.getRawY() + 150 < top) {
                    VoiceRecordManager.getInstance().showReleaseToCancelHint();
                } else {
                    VoiceRecordManager.getInstance().showSlideToCancelHint();
                }
                break;
            default:
                break;
        }
        // This runs for every event, moves included, so statistic 8 counts touch events rather
        // than presses.
        StatisticsReporter.getInstance().increment(8, 1);
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
