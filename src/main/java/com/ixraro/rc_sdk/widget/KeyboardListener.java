/*
 * Callback that receives the integer keyboard state codes which KeyboardLayout sends from
 * onLayout.
 */
package com.ixraro.rc_sdk.widget;

public interface KeyboardListener {
    void onStateChanged(int state);
}
