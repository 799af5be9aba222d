/*
 * Switches the world chat input from voice to text mode. It shows the text area, refills the input
 * for the current question state, swaps the toggle buttons, raises the soft keyboard and closes
 * the emoji panel.
 */
package com.ixraro.rc_sdk.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

class KeyboardInputClickListener implements android.view.View.OnClickListener {
    final WorldChatView chat;

    KeyboardInputClickListener(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        StatisticsReporter.getInstance().increment(9, 1);
        chat.faceContent.setVisibility(View.VISIBLE);
        chat.messageInput.requestFocus();
        if(chat.questionState==1){
            //提问状态
            SpannableString spannableString = new SpannableString("问:");
            // Only characters 0 to 2, the two-character prefix, are coloured;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed after it from taking the colour.
            spannableString.setSpan(new ForegroundColorSpan(chat.activity
                    .getResources().getColor(
                            ResourceIds.getColorId(chat.activity, "cy_03a6e2"))), 0,2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            chat.messageInput.setText(spannableString);
            // The cursor goes to the end, index 2, so typing continues after the prefix.
            chat.messageInput.setSelection(chat.messageInput.getText().length());
        }else if(chat.questionState==2){
            //回答状态
            SpannableString spannableString = new SpannableString("答:");
            spannableString.setSpan(new ForegroundColorSpan(chat.activity
                    .getResources().getColor(
                            ResourceIds.getColorId(chat.activity, "cy_03a6e2"))), 0,2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            chat.messageInput.setText(spannableString);
            chat.messageInput.setSelection(chat.messageInput.getText().length());
        }else {
            // Outside the question and answer states the input is simply cleared.
            chat.messageInput.setText("");
        }
        // These visibilities are set after setText, so they override whatever InputTextWatcher
        // chose while holdToSpeakBtn was still visible.
        chat.keyboardBtn.setVisibility(View.GONE);
        chat.sendBtn.setVisibility(View.GONE);
        chat.voiceBtn.setVisibility(View.VISIBLE);
        chat.holdToSpeakBtn.setVisibility(View.GONE);
        CommonFuncation.showInputMethodForQuery(chat.activity,
                chat.messageInput);
        // Message 4119 is posted, the same one the emoji toggle posts when it opens its panel.
        MessageManager.getInstance().sendEmptyMessage(4119);
        chat.hidePanel();
    }
}
