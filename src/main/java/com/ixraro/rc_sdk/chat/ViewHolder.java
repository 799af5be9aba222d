/*
 * Holds the child views of one chat row; VoicePlayClickListener reads its voiceIcon to run the
 * playback animation.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

   class ViewHolder {
        TextView timeView;
        TextView titleView;
        RelativeLayout layout;
        ImageView voiceIcon;
        TextView durationView;
        ProgressBar progressBar;
        ImageView avatarView;
        ImageView statusIcon;
    }
