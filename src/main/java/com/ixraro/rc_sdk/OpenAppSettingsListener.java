/*
 * Click listener that opens the system app-details settings screen for the host package, using the
 * GTSDK's context, and then dismisses the given dialog.
 */
package com.ixraro.rc_sdk;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class OpenAppSettingsListener implements View.OnClickListener {

    final GTSDK sdk;

    private final Dialog dialog;

    OpenAppSettingsListener(GTSDK sdk, Dialog dialog) {
        this.sdk = sdk;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The package: URI tells ACTION_APPLICATION_DETAILS_SETTINGS which app to show.
        Uri packageURI = Uri.parse("package:" + sdk.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        sdk.context.startActivity(intent);
        dialog.dismiss();
    }
}
