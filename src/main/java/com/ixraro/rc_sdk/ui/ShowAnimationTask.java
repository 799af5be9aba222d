/*
 * Restarts the icon's blink on the UI thread. It hides the icon, the container and, when chat is
 * explicit, both chat rows. It then applies the new duration, attaches and starts the animation,
 * and shows the icon again if showState is 1 or 2 and isTopActivity is false.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.utils.CommonFuncation;

class ShowAnimationTask implements Runnable {
    final FloatButton floatButton;
    private final int duration;

    @Override
    public void run() {
        this.floatButton.floatButtonIcon.setVisibility(View.GONE);
        this.floatButton.floatBtnContainer.setVisibility(View.GONE);
        if(GTSDK.getInstance().isChatExplicit())
        {
        	this.floatButton.firstChatItem.setVisibility(View.GONE); 
        	this.floatButton.secondChatItem.setVisibility(View.GONE);
        }
        this.floatButton.blinkAnimation.setDuration((long) this.duration);
        this.floatButton.floatButtonIcon.setAnimation(this.floatButton.blinkAnimation);
        this.floatButton.blinkAnimation.start();
        // showState is read when this runs, not when it was posted, so a tap that set it to 0 in
        // between leaves the icon hidden.
        if (this.floatButton.showState == 1) {
            if (!CommonFuncation.isTopActivity(this.floatButton.activity)) {
                this.floatButton.floatButtonIcon.setVisibility(View.VISIBLE);
                this.floatButton.floatBtnContainer.setVisibility(View.VISIBLE);
            }
        } else if (this.floatButton.showState == 2 && !CommonFuncation.isTopActivity(this.floatButton.activity)) {
            this.floatButton.floatButtonIcon.setVisibility(View.VISIBLE);
            this.floatButton.floatBtnContainer.setVisibility(View.VISIBLE);
        }
    }

    ShowAnimationTask(FloatButton fbtn, int i) {
        this.floatButton = fbtn;
        this.duration = i;
    }
}
