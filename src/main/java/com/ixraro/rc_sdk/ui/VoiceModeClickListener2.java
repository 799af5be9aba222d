/*
 * Switches the world chat input to voice mode. It closes the emoji panel, hides the keyboard and
 * text area, shows the hold-to-speak button and the keyboard toggle, and labels that button for
 * the current question state.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;

class VoiceModeClickListener2 implements android.view.View.OnClickListener {
    final WorldChatView chat;

    VoiceModeClickListener2(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        chat.hidePanel();
        StatisticsReporter.getInstance().increment(7, 1);
        chat.keyboardBtn.setVisibility(View.VISIBLE);
        chat.sendBtn.setVisibility(View.GONE);
        chat.voiceBtn.setVisibility(View.GONE);
        chat.faceContent.setVisibility(View.GONE);
        chat.holdToSpeakBtn.setVisibility(View.VISIBLE);
        CommonFuncation.hideInputMethod(chat.activity, v);
        // State 2 gives "按住回答", state 1 gives "按住提问", and any other value gives "按住说话".
        if(chat.questionState==2){
            chat.holdToSpeakBtn.setText("按住回答");
        }else if(chat.questionState==1){
            chat.holdToSpeakBtn.setText("按住提问");
        }else {
            chat.holdToSpeakBtn.setText("按住说话");
        }
        MessageManager.getInstance().sendEmptyMessage(4120);
    }
}
