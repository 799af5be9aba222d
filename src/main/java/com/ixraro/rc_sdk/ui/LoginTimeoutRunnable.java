/*
 * Shows a login-timeout notice in the tips view only if the session is still not logged in when
 * this runs, so a login that finished in time leaves the view untouched.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.chat2.SessionManager;

class LoginTimeoutRunnable implements Runnable {
final WorldChatView	panel;

LoginTimeoutRunnable(WorldChatView	worldChatView){
	
	panel=worldChatView;
}

@Override
public void run() {
    if (!SessionManager.getInstance().isLoggedIn()) {
	panel.tipsView.setText("登录超时");
	panel.tipsView.setVisibility(View.VISIBLE);
    }
}
}
