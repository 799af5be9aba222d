package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;

import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.utils.res.ResourceIds;

/**
 * Runs on the UI thread once the shield request is confirmed. It records the user as shielded
 * (flags 0, 0) in the local store, swaps the row icon, and posts message 4136 so other screens can
 * refresh.
 */
class ShieldStatusUpdater implements Runnable {
    final BlockConfirmClickListener parent;
    private final int position;
    private final String userId;
    private final ImageView imageView;

    ShieldStatusUpdater(BlockConfirmClickListener parent, int position, final String userId, final ImageView imageView) {
        super();
        this.parent = parent;
        this.position = position;
        this.userId = userId;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // The store row is keyed by the current session user's id (getRoomId()) together with
        // position and userId, so the same user shielded from another row is written separately.
        DaoProvider.getNearContactDao(parent.parent.parent.parent.adapter.activity).saveContact(SessionManager.getInstance().getUserInfo().getRoomId(), position, userId, 0, 0, parent.parent.parent.parent.adapter.shownUserGender);
        imageView.setImageResource(ResourceIds.getDrawableId(parent.parent.parent.parent.adapter.activity, "cy_img_shield_status"));
        // This is sent only after the database write and the icon change, so anything reacting to
        // 4136 already sees the new state.
        MessageManager.getInstance().sendEmptyMessage(4136);
    }
}
