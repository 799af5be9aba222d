/*
 * Adapter that forwards screen-on and screen-off events to the GTSDK and, on user-present events,
 * sets the screen_observer preference to false.
 */
package com.ixraro.rc_sdk;

import com.ixraro.utils.ScreenListener;

class ScreenStateListener implements ScreenListener {

    final GTSDK sdk;

    ScreenStateListener(GTSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onScreenOn() {
        sdk.onScreenOn();
    }

    @Override
    public void onScreenOff() {
        sdk.onScreenOff();
    }

    @Override
    public void onUserPresent() {
        sdk.preferences.putBoolean("screen_observer", false);
    }
}
