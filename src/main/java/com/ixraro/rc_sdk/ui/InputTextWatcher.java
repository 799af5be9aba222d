/*
 * Watches the world chat input and keeps the buttons beside it in step with its content. After
 * each edit it shows a tip in sendFailView when the text passes 150 characters or holds three
 * newlines in a row. On each change it shows the send button only when there is real content,
 * treating a bare question or answer prefix as empty.
 */
package com.ixraro.rc_sdk.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixraro.utils.res.ResourceIds;

class InputTextWatcher implements TextWatcher {
    final WorldChatView chat;

    InputTextWatcher(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The limit check runs first, so text over 150 characters gets only the length tip even if
        // it also has blank lines; exactly 150 passes.
        if (s.toString().length() > 150) {
            chat.showTip("已达到150输入上限", chat.sendFailView);// 输入150字限制提示

        } else if (s.toString().indexOf("\n\n\n") != -1) {
            s.toString().replaceAll("\n\n\n", "\n");
            chat.showTip("最多只能空一行", chat.sendFailView);

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            // 仅有问/答前缀时按无内容处理
            if(chat.questionState==1&&chat.messageInput.getText().toString().equals("问:")){
                chat.voiceBtn.setVisibility(View.VISIBLE);

                chat.sendBtn.setVisibility(View.GONE);

                chat.keyboardBtn.setVisibility(View.GONE);
                chat.faceContent
                        .setBackgroundResource(ResourceIds.getDrawableId(chat.activity,
                                "cy_holdspeak_btn_selector"));
                return;
            }
            if(chat.questionState==2&&chat.messageInput.getText().toString().equals("答:")) {
                chat.voiceBtn.setVisibility(View.VISIBLE);

                chat.sendBtn.setVisibility(View.GONE);

                chat.keyboardBtn.setVisibility(View.GONE);
                chat.faceContent
                        .setBackgroundResource(ResourceIds.getDrawableId(chat.activity,
                                "cy_holdspeak_btn_selector"));
                return;
            }

            // With real content, the send button takes the voice button's place.
            chat.voiceBtn.setVisibility(View.GONE); // 有内容情况

            chat.sendBtn.setVisibility(View.VISIBLE);

            chat.keyboardBtn.setVisibility(View.GONE);
            chat.faceContent
                    .setBackgroundResource(ResourceIds.getDrawableId(chat.activity,
                            "cy_holdspeak_btn_selector"));
        } else { // 无内容情况
            // With empty text, the hold-to-speak button's visibility tells which mode is on: in
            // voice mode the keyboard toggle shows, otherwise the voice toggle. The send button is
            // hidden either way.
            if (chat.holdToSpeakBtn.getVisibility() == View.VISIBLE) {
                chat.voiceBtn.setVisibility(View.GONE);
                chat.keyboardBtn.setVisibility(View.VISIBLE);
            } else {
                chat.voiceBtn.setVisibility(View.VISIBLE);
                chat.keyboardBtn.setVisibility(View.GONE);
            }
            chat.sendBtn.setVisibility(View.GONE);
            chat.faceContent
                    .setBackgroundResource(ResourceIds.getDrawableId(chat.activity,
                            "cy_holdspeak_btn_selector"));
        }
    }

}
