/*
 * Runs on the UI thread after a successful adopt reply. It sets the item's coins to 1, changes the
 * button text to 已采用 and places the cy_img_has_adopt drawable on the button's left side.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.utils.res.ResourceIds;

class AdoptedUiUpdater implements Runnable {
    final AdoptAnswerCallback parent;
    private final UserInfo item;
    private final ChatViewHolder holder;

    AdoptedUiUpdater(AdoptAnswerCallback parent, UserInfo item, ChatViewHolder holder) {
        super();
        this.parent = parent;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        item.setCoins(1);
        // Once the text reads 已采用, AdoptAnswerClickListener takes no action on further taps.
        holder.adoptButton.setText("已采用");
        holder.adoptButton.setCompoundDrawablesWithIntrinsicBounds(
                parent.parent.adapter.activity.getResources().getDrawable(
                        ResourceIds.getDrawableId(parent.parent.adapter.activity, "cy_img_has_adopt")), null, null,
                null);
    }
}
