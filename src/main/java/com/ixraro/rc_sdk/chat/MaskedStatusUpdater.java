/*
 * Runs on the UI thread after the mute reply arrives. It saves the contact for getRoomId(),
 * position and userId with the values 1 and 0 and the adapter's shownUserGender, then shows the
 * cy_img_masked icon.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;

import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.utils.res.ResourceIds;

class MaskedStatusUpdater implements Runnable {
    final MuteUserCallback parent;
    private final int position;
    private final String userId;
    private final ImageView imageView;

    MaskedStatusUpdater(MuteUserCallback parent, int position, final String userId, final ImageView imageView) {
        super();
        this.parent = parent;
        this.position = position;
        this.userId = userId;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // The adapter is reached through five parent links back through the listeners that built
        // this runnable. Where this call writes 1, ShieldStatusUpdater writes 0.
        DaoProvider.getNearContactDao(parent.parent.parent.parent.parent.adapter.activity).saveContact(SessionManager.getInstance().getUserInfo().getRoomId(), position, userId, 1, 0, parent.parent.parent.parent.parent.adapter.shownUserGender);
        imageView.setImageResource(ResourceIds.getDrawableId(parent.parent.parent.parent.parent.adapter.activity, "cy_img_masked"));
    }
}
