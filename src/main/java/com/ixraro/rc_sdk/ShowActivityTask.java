/*
 * Runnable that calls the GTSDK's show method with its context and horizontalScreen flag.
 */
package com.ixraro.rc_sdk;

import android.app.Activity;

class ShowActivityTask implements Runnable {

    final GTSDK sdk;

    ShowActivityTask(GTSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the context is not an Activity.
        sdk.show((Activity) sdk.context, sdk.horizontalScreen);
    }
}
