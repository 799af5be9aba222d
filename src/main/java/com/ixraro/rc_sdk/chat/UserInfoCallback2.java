/*
 * Receives the profile reply that showUserInfoDialog requests, keeping the dialog's widgets and
 * the UserInfo it was asked for. Both paths post their view work with runOnUiThread. A timeout
 * hides only the progress bar through HideProgressRunnable, while a reply is handed, together with
 * every widget, to ProfileRefresher.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.log.Logger2;

class UserInfoCallback2 implements ResponseListener {
    final PrivateChatAdapter2 owner;
    private final ProgressBar progressBar;
    private final TextView nameView;
    private final TextView vipLevelView;
    private final TextView levelView;
    private final TextView quizGradeView;
    private final TextView answerNumberView;
    private final TextView caiyongView;
    private final ImageView blackListView;
    private final LinearLayout defaultLayout;
    private final RelativeLayout failLayout;
    private final UserInfo message;

    /**
     * Fields take the arguments in order; showUserInfoDialog passes the view with id
     * cy_tv_game_vip_level as view1, the one with id cy_tv_game_level as view2, and the one with
     * id cy_tv_caiyonglv as view5.
     */
    UserInfoCallback2(PrivateChatAdapter2 adapter, ProgressBar bar, TextView view, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, ImageView view6, LinearLayout layout, RelativeLayout layout1, UserInfo message) {
        owner = adapter;
        progressBar = bar;
        nameView = view;
        vipLevelView = view1;
        levelView = view2;
        quizGradeView = view3;
        answerNumberView = view4;
        caiyongView = view5;
        blackListView = view6;
        defaultLayout = layout;
        failLayout = layout1;
        this.message = message;
    }

    @Override
    public void onTimeout(long protocolId) {
        Logger2.error(PrivateChatAdapter2.TAG, "send VIEW_USER_INFO_REQ message time out");
        // On timeout only the progress bar is hidden; the other widgets are left as they were.
        owner.activity.runOnUiThread(new HideProgressRunnable(this, progressBar));
    }

    @Override
    public void onResponse(long protocolId, PlayerData response) {
        owner.activity.runOnUiThread(new ProfileRefresher(this, progressBar, response, nameView,
                vipLevelView, levelView, quizGradeView, answerNumberView, caiyongView, blackListView,
                defaultLayout, failLayout, message));
        // Logged after the refresh is posted, so it may print before the views change.
        CommonFuncation.log(PrivateChatAdapter2.TAG, "send VIEW_USER_INFO_REQ message response");
    }
}
