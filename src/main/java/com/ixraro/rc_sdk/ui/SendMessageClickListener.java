/*
 * Handles the send button of a private chat. It validates the typed text, folds blank lines,
 * checks whether the user may speak, and then either appends a locally built pending message or
 * shows a mute notice. Input problems are reported in sendFailView and mute notices in tipsView.
 * The pending message carries its send time in NickName, which MarkMessageSentTask and
 * MarkMessageSentTaskAlt match to attach the upload result.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.database.SensitiveWordFilter;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SendMessageClickListener implements View.OnClickListener {
    final PrivateChatPage owner;
    SendMessageClickListener(PrivateChatPage page) {
        this.owner = page;
    }

    public void onClick(View view) {
        StatisticsReporter.getInstance().increment(18, 1);
        String input = this.owner.inputEditText.getText().toString();
        if(CommonFuncation.getStringIsNull(input)) {
            this.owner.showTip("不能发送空白消息", this.owner.sendFailView);
        } else if(input.length() > 150) {
            this.owner.showTip("已达到150输入上限", this.owner.sendFailView);
        } else {
            if(input.indexOf("\n\n") != -1) {
                // [\n\n] is a one-character class, so every run of newlines, even a single one,
                // becomes exactly two; for example "a\nb\n\n\nc" becomes "a\n\nb\n\nc" before
                // trimming.
                Pattern pattern = Pattern.compile("[\n\n]+");
                Matcher matcher = pattern.matcher(input);
                this.owner.draftText = matcher.replaceAll("\n\n").trim();
            } else {
                // Without any double newline the text is kept as typed, single line breaks
                // included.
                this.owner.draftText = this.owner.inputEditText.getText().toString();
            }

            if(this.owner.draftText.indexOf("\n\n\n") != -1) {
                this.owner.inputEditText.setText("");
                this.owner.showTip("不能发送空白消息", this.owner.sendFailView);
            } else {
                // Without a mute window start ("blacktime", as in world chat) this send stamps one
                // and is checked against it; otherwise the current time is checked.
                if(this.owner.prefs.contains("blacktime")) {
                    this.owner.canSpeak = CommonFuncation.getIsSpeak(this.owner.activity, System.currentTimeMillis());
                } else {
                    this.owner.prefs.putLong("blacktime", System.currentTimeMillis());
                    long clickTime = this.owner.prefs.getLong("blacktime");
                    this.owner.canSpeak = CommonFuncation.getIsSpeak(this.owner.activity, clickTime);
                }

                int blackListNum;
                if(this.owner.canSpeak) {
                    // When disconnected, sendFailView is left as it is, so an earlier notice stays
                    // visible.
                    if(this.owner.connected) {
                        this.owner.sendFailView.setVisibility(View.GONE);
                    }

                    // the send time doubles as the local id of the pending message
                    String timestamp = "" + System.currentTimeMillis();
                    UserInfo message = new UserInfo();
                    // Only the filtered text goes into the message; draftText keeps the unfiltered
                    // version.
                    message.setGameLevelName(SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, this.owner.draftText));
                    message.setTotal(SessionManager.getInstance().getUserInfo().getRoomId());
                    message.setNickName(timestamp);
                    message.setFriends2(0);
                    message.setAvatarUrl(SessionManager.getInstance().getUserInfo().getRoomNotice());
                    message.setGuildName(this.owner.partnerName);
                    message.setRank(this.owner.userId);
                    message.setVipLevel(SessionManager.getInstance().getUserInfo().getMemberCount());
                    message.setScore(this.owner.userGender);
                    // Starts at 0; MarkMessageSentTask sets it to -1 when it marks the message as
                    // failed.
                    message.setPageSize(0);
                    this.owner.addMessage(message, true);
                    // PendingMessageIdListener also writes lastMessageId, so the field holds
                    // whichever id arrived last.
                    this.owner.lastMessageId = timestamp;
                    this.owner.inputEditText.setText("");
                } else {
                    // muted: the mute time grows with the number of users who blocked the sender
                    this.owner.sendFailView.setVisibility(View.VISIBLE);
                    // Example: 12 blocks falls in the 10–14 tier and shows the 3-minute notice;
                    // below 5 no text is shown, only the visible sendFailView.
                    blackListNum = CommonFuncation.getBlackListNum(this.owner.activity);
                    if(blackListNum >= 5 && blackListNum < 10) {
                        this.owner.showTip("您已经被" + blackListNum + "个用户屏蔽,您将在30秒内不能发言", this.owner.tipsView);
                    } else if(blackListNum >= 10 && blackListNum < 15) {
                        this.owner.showTip("您已经被" + blackListNum + "个用户屏蔽,您将在3分钟内不能发言", this.owner.tipsView);
                    } else if(blackListNum >= 15 && blackListNum < 20) {
                        this.owner.showTip("您已经被" + blackListNum + "个用户屏蔽,您将在30分钟内不能发言", this.owner.tipsView);
                    } else if(blackListNum >= 20 && blackListNum < 25) {
                        this.owner.showTip("您已经被" + blackListNum + "个用户屏蔽,您将在3小时内不能发言", this.owner.tipsView);
                    } else if(blackListNum >= 25) {
                        this.owner.showTip("您已经被" + blackListNum + "个用户屏蔽,您将在24小时内不能发言", this.owner.tipsView);
                    }
                }
            }
        }
    }
}
