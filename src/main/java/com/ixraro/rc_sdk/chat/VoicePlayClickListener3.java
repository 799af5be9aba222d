/*
 * Plays or stops a row's voice message on tap, sharing one playing row through the adapter's
 * selectedIndex and sendAnimation. It works like AudioPlayClickListener but starts and stops the
 * animation through a local reference. Each click sets page count 1; playback logic runs only when
 * friend count is 1. On the selected row, mute state 0 starts playback and 1 stops it. On a
 * different row, the previous row is reset first.
 */
package com.ixraro.rc_sdk.chat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class VoicePlayClickListener3 implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final UserInfo item;
    private final ChatViewHolder holder;
    private final int position;
    private final String messageId;

    VoicePlayClickListener3(WorldChatAdapter adapter, UserInfo item, ChatViewHolder holder, int position, final String messageId) {
        super();
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
        this.messageId = messageId;
    }

    @Override
    public void onClick(View v) {
        item.setPageCount(1);
        if (1 == item.getFriendCount()) {
            holder.voiceIcon.setBackgroundResource(ResourceIds.getAnimId(adapter.activity, "chat_voice"));
            item.setSignature("1");
            // The background is read only after setBackgroundResource, so the cast receives the
            // chat_voice animation; any other drawable type would throw ClassCastException.
            AnimationDrawable voiceAnimation = (AnimationDrawable) holder.voiceIcon.getBackground();
            // The earlier animation reference is kept so the previous row can be stopped below.
            AnimationDrawable previousAnimation = adapter.sendAnimation;
            adapter.sendAnimation = voiceAnimation;
            if (adapter.selectedIndex == position) {
                if (item.getMuteState() == 0) {
                    StatisticsReporter.getInstance().increment(52, 1);
                    //开始播放动画
                    voiceAnimation.start();
                    item.setMuteState(1);
                    adapter.callback.onResult(position);
                    adapter.pauseMusic();

                    try {
                        // Failures here are only printed, and the row still shows as playing with
                        // mute state 1.
                        DownloadManager.getInstance().downloadFile(adapter.activity, messageId, position, adapter.chatListener);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    //复原背景音
                    CommonFuncation.muteAudioFocus(adapter.activity, false);
                    //停止播放
                    adapter.callback.onDone();

                    adapter.playMusic();

                    //停止播放动画
                    voiceAnimation.stop();
                    holder.voiceIcon.setBackgroundResource(ResourceIds.getDrawableId(adapter.activity,
                            "cy_friendall"));
                    // Resetting to 0 lets the next tap on this row start playback again.
                    item.setMuteState(0);
                }

            } else {
                // When switching rows, the previous row's state and animation are cleared first.
                if (-1 != adapter.selectedIndex) {
                    // selectedIndex must still be a valid index into messages and must point at a
                    // UserInfo; if the list has shrunk, this throws IndexOutOfBoundsException.
                    UserInfo selectedInfo = (UserInfo) adapter.messages.get(adapter.selectedIndex);
                    selectedInfo.setMuteState(0);
                    if (previousAnimation != null) {
                        previousAnimation.stop();
                    }
                    adapter.callback.onDone();
                }
                StatisticsReporter.getInstance().increment(52, 1);
                //开始播放动画
                voiceAnimation.start();
                item.setMuteState(1);
                adapter.callback.onResult(position);
                adapter.pauseMusic();

                try {
                    DownloadManager.getInstance().downloadFile(adapter.activity, messageId, position, adapter.chatListener);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Recorded on every click, so a later tap compares against this row even if it did not
        // play.
        adapter.selectedIndex = position;
    }
}
