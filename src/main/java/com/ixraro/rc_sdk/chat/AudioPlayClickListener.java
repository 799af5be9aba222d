/*
 * Plays or stops a voice message when its row is tapped, keeping one playing row at a time through
 * the adapter's selectedIndex and sendAnimation. Each click sets page count 1. Only an item with
 * friend count 1 switches to the chat_voice animation. Tapping the selected row again toggles
 * between starting playback (statistic 52, animation, callback.onResult, pausing music,
 * downloading the file) and stopping it (restoring audio focus and music, resetting the icon).
 * Tapping another row first resets the previous row, then starts this one.
 */
package com.ixraro.rc_sdk.chat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class AudioPlayClickListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final UserInfo item;
    private final ChatViewHolder holder;
    private final int position;
    private final String messageId;

    AudioPlayClickListener(WorldChatAdapter adapter, UserInfo item, ChatViewHolder holder, int position, final String messageId) {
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
        // Items whose friend count is not 1 skip playback entirely; only page count and
        // selectedIndex change.
        if (1 == item.getFriendCount()) {
            holder.voiceIcon.setBackgroundResource(ResourceIds.getAnimId(adapter.activity, "chat_voice"));
            item.setSignature("1");
            // The earlier animation reference is kept so the previous row can be stopped below.
            AnimationDrawable previousAnimation = adapter.sendAnimation;
            adapter.sendAnimation = (AnimationDrawable) holder.voiceIcon.getBackground();
            // Mute state 1 marks this row as playing and 0 as stopped, so repeated taps on the
            // same row flip between the two branches.
            if (adapter.selectedIndex == position) {
                if (item.getMuteState() == 0) {
                    //开始播放动画
                    StatisticsReporter.getInstance().increment(52, 1);
                    adapter.sendAnimation.start();
                    item.setMuteState(1);
                    adapter.callback.onResult(position);
                    adapter.pauseMusic();

                    try {
                        // Download errors are only printed; by this point the animation and mute
                        // state already show the row as playing.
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

                    adapter.sendAnimation.stop();
                    holder.voiceIcon.setBackgroundResource(ResourceIds.getDrawableId(adapter.activity,
                            "cy_friendall"));
                    item.setMuteState(0);
                }

            } else {
                // A selectedIndex of -1 skips this reset. Otherwise the earlier row must still be
                // a valid UserInfo index into messages; it gets mute state 0 and its animation is
                // stopped.
                if (-1 != adapter.selectedIndex) {
                    UserInfo selectedInfo = (UserInfo) adapter.messages.get(adapter.selectedIndex);
                    selectedInfo.setMuteState(0);
                    if (previousAnimation != null) {
                        previousAnimation.stop();
                    }
                    adapter.callback.onDone();
                }
                //开始播放动画
                StatisticsReporter.getInstance().increment(52, 1);
                adapter.sendAnimation.start();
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
        // Recorded on every click, even when the item did not play.
        adapter.selectedIndex = position;
    }
}
