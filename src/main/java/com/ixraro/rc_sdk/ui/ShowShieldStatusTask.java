/*
 * Swaps the ban button's image to the cy_img_shield_status drawable, which ResourceIds looks up by
 * name for the page's activity.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.utils.res.ResourceIds;

class ShowShieldStatusTask implements Runnable {
    final PrivateChatPage owner;
    ShowShieldStatusTask(PrivateChatPage page) {
        this.owner = page;
    }

    public void run() {
        this.owner.banButton.setImageResource(ResourceIds.getDrawableId(this.owner.activity, "cy_img_shield_status"));
    }
}
