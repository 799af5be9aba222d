/*
 * Changes the blink's duration on the UI thread without restarting it; used when showState is 2.
 */
package com.ixraro.rc_sdk.ui;

class SetDurationTask implements Runnable {
    final FloatButton floatButton;
    private final int duration;

    @Override
    public void run() {
        this.floatButton.blinkAnimation.setDuration((long) this.duration);
    }

    SetDurationTask(FloatButton fbtn, int i) {
        this.floatButton = fbtn;
        this.duration = i;
    }
}
