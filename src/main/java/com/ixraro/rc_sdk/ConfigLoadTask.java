/*
 * Runnable that loads sensitive-word text from a raw resource through the SensitiveWordLoader
 * singleton, parses it, and publishes the result in the static GTSDK.sharedParams.
 */
package com.ixraro.rc_sdk;

import android.content.Context;

import com.ixraro.rc_sdk.database.SensitiveWordLoader;
import com.ixraro.utils.SensitiveWordParser;

class ConfigLoadTask implements Runnable {

    final GTSDK sdk;

    private final Context context;

    ConfigLoadTask(GTSDK sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {

        String sensitivewords = SensitiveWordLoader.getInstance().loadFromRaw(context);
        // Each run overwrites this shared static field.
        GTSDK.sharedParams = new SensitiveWordParser()
                .parse(sensitivewords);

    }
}
