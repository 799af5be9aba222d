/*
 * onResult schedules the blink before recording the new duration and setting showState 2, because
 * scheduleAnimation compares against the old duration; onDone calls showFloat.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.download.ProgressCallback;

class FloatButtonCallback implements ProgressCallback {
    final FloatButton floatButton;

    @Override
    public void onResult(int duration) {
        FloatButton.callScheduleAnimation(this.floatButton, duration);
        this.floatButton.lastDuration = duration;
        this.floatButton.showState = 2;
    }

    @Override
    public void onDone() {
        this.floatButton.showFloat();
    }

    FloatButtonCallback(FloatButton fbtn) {
        this.floatButton = fbtn;
    }
}
