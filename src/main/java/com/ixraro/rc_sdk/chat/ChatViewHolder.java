/*
 * Groups the views of one chat row. The listeners in this package reach them through it, for
 * example adoptButton for the adopt state and voiceIcon for the voice animation.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rockerhieu.emojicon.EmojiconTextView;

class ChatViewHolder {
    RelativeLayout root;
    TextView nameView;
    EmojiconTextView contentView;
    RelativeLayout bubbleLayout;
    ImageView avatarView;
    TextView timeView;
    ProgressBar sendProgress;
    ImageView statusIcon;
    ImageView errorIcon;
    RelativeLayout secondBubbleLayout;
    TextView secondNameView;
    EmojiconTextView secondContentView;
    RelativeLayout voiceLayout;
    ImageView voiceIcon;
    TextView durationView;
    TextView labelView;
    /**
     * Its text, 采用 or 已采用, decides which branch AdoptAnswerClickListener takes.
     */
    TextView adoptButton;
    LinearLayout actionLayout;
    ProgressBar actionProgress;
    ImageView actionIcon;
    ImageView actionIcon2;
    RelativeLayout footerLayout;
    TextView footerText;
}
