/*
 * Reacts when the message input gains or loses focus. On gain it closes the emoji panel. On loss
 * it hides the soft keyboard for the view that lost focus and posts empty message 4120. Both paths
 * reset the input container's background to the same selector drawable.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class InputFocusListener implements View.OnFocusChangeListener {
    final WorldChatView chatPanel;

    InputFocusListener(WorldChatView chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.chatPanel.hidePanel();
            this.chatPanel.faceContent.setBackgroundResource(ResourceIds.getDrawableId(
                    this.chatPanel.activity, "cy_holdspeak_btn_selector"));
        } else {
            this.chatPanel.faceContent.setBackgroundResource(ResourceIds.getDrawableId(
                    this.chatPanel.activity, "cy_holdspeak_btn_selector"));

            CommonFuncation.hideInputMethod(this.chatPanel.activity, view);

            MessageManager.getInstance().sendEmptyMessage(4120);
        }
    }
}
