/*
 * When the message input is clicked, posts empty message 4119 through MessageManager, opens the
 * soft keyboard for the panel's input field, then closes the emoji panel.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;

class InputClickListener implements View.OnClickListener {
    final WorldChatView chatPanel;

    InputClickListener(WorldChatView chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onClick(View v) {
        MessageManager.getInstance().sendEmptyMessage(4119);
        CommonFuncation.showInputMethodForQuery(this.chatPanel.activity, this.chatPanel.messageInput);
        this.chatPanel.hidePanel();
    }
}
