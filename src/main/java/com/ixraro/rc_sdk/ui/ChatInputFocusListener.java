/*
 * Reacts to the chat input gaining or losing focus: gaining it scrolls the conversation to the
 * bottom, and losing it restores the face panel's background drawable and hides the soft keyboard.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class ChatInputFocusListener implements View.OnFocusChangeListener {
    final PrivateChatPage owner;
    ChatInputFocusListener(PrivateChatPage page) {
        this.owner = page;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            this.owner.scrollToBottom();
        } else {
            this.owner.faceContent.setBackgroundResource(ResourceIds.getDrawableId(this.owner.activity, "cy_holdspeak_btn_selector"));
            CommonFuncation.hideInputMethod(this.owner.activity, this.owner.inputEditText);
        }

    }
}
