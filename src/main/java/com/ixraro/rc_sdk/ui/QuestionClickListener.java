/*
 * Switches the chat input between plain, question and answer modes when the question button is
 * pressed. The panel's canAsk flag and questionState (0 plain, 1 question, 2 answer) are state
 * shared with QuestionKeyListener and WorldChatView.applyReplyState. When canAsk is true, a press
 * in state 0 enters question mode and sets up the input row for typing or for voice, and canAsk is
 * then cleared. Otherwise the press undoes whichever mode is active and sets canAsk back to true
 * and questionState back to 0. Each transition bumps a statistics counter and shows a tip in the
 * send-fail view.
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

class QuestionClickListener implements View.OnClickListener {
    final WorldChatView chatPanel;

    QuestionClickListener(WorldChatView chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onClick(View v) {
        // Every press closes the emoji popup before the input row is changed.
        this.chatPanel.hidePanel();
        if (this.chatPanel.canAsk) { // 点击去提问
            // Only state 0 enters question mode. If canAsk is true while the state is nonzero, the
            // buttons are left alone, but canAsk is still cleared and the tip is still shown
            // below.
            if (this.chatPanel.questionState == 0) {// 去提问
                StatisticsReporter.getInstance().increment(24, 1);
                // 提问模式
                this.chatPanel.questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
                        this.chatPanel.activity, "cy_btn_cancel"));
                this.chatPanel.questionState = 1;
                // A visible input container means typing mode. The field is seeded with a coloured
                // "问:" prefix and the keyboard is opened. Otherwise voice mode is kept and the
                // hold button is relabelled.
                if (this.chatPanel.faceContent.getVisibility() == View.VISIBLE) {// 点击键盘去输入
                    this.chatPanel.faceContent.setVisibility(View.VISIBLE);
                    SpannableString saveSpan = new SpannableString("问:");
                    // The span covers indexes 0 to 2, exactly the two characters of the prefix.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed after it uncoloured.
                    saveSpan.setSpan(new ForegroundColorSpan(this.chatPanel.activity.getResources()
                            .getColor(ResourceIds.getColorId(this.chatPanel.activity, "cy_03a6e2"))),
                            0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this.chatPanel.messageInput.setText(saveSpan);
                    // Puts the caret after the prefix so typing continues there.
                    // QuestionKeyListener compares the whole text with this prefix to detect
                    // cancellation.
                    this.chatPanel.messageInput.setSelection(this.chatPanel.messageInput.getText()
                            .length());
                    this.chatPanel.holdToSpeakBtn.setVisibility(View.GONE);
                    this.chatPanel.voiceBtn.setVisibility(View.VISIBLE);
                    this.chatPanel.sendBtn.setVisibility(View.GONE);
                    this.chatPanel.keyboardBtn.setVisibility(View.GONE);
                    MessageManager.getInstance().sendEmptyMessage(4119);
                    CommonFuncation.showInputMethodForQuery(
                            this.chatPanel.activity, this.chatPanel.messageInput);
                } else { // 点击语音去说话
                    this.chatPanel.holdToSpeakBtn.setVisibility(View.VISIBLE);
                    this.chatPanel.voiceBtn.setVisibility(View.GONE);
                    this.chatPanel.sendBtn.setVisibility(View.GONE);
                    chatPanel.keyboardBtn.setVisibility(View.VISIBLE);
                    this.chatPanel.messageInput.setText("");
                    this.chatPanel.holdToSpeakBtn.setText("按住提问");
                }
            }
            // Runs for every press made while canAsk was true, including ones that did not enter
            // question mode.
            this.chatPanel.canAsk = false;
            this.chatPanel.showTip("请输入你的问题", chatPanel.sendFailView);
        } else {
            // States 1 and 2 are tested separately and at most one matches. State 0 with canAsk
            // false falls straight through to the reset below.
            if (this.chatPanel.questionState == 1) {// 取消提问
                StatisticsReporter.getInstance().increment(25, 1);
                this.chatPanel.questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
                        this.chatPanel.activity, "cy_btn_question"));
                if (this.chatPanel.faceContent.getVisibility() == View.VISIBLE) {
                    this.chatPanel.messageInput.setText("");
                } else {
                    this.chatPanel.holdToSpeakBtn.setVisibility(View.VISIBLE);
                    this.chatPanel.voiceBtn.setVisibility(View.GONE);
                    this.chatPanel.sendBtn.setVisibility(View.GONE);
                    chatPanel.keyboardBtn.setVisibility(View.VISIBLE);
                    this.chatPanel.messageInput.setText("");
                    this.chatPanel.holdToSpeakBtn.setText("按住说话");
                }
                this.chatPanel.showTip("已取消提问", chatPanel.sendFailView);
            }
            // Cancelling an answer only clears the field or relabels the hold button; button
            // visibility is left as it was.
            if (this.chatPanel.questionState == 2) {
                // 取消回答
                StatisticsReporter.getInstance().increment(28, 1);
                this.chatPanel.questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
                        this.chatPanel.activity, "cy_btn_question"));
                if (this.chatPanel.faceContent.getVisibility() == View.VISIBLE) {
                    this.chatPanel.messageInput.setText("");
                } else {
                    this.chatPanel.holdToSpeakBtn.setText("按住说话");
                }
                this.chatPanel.showTip("已取消回答", chatPanel.sendFailView);
            }
            // Both fields are reset after any press in this branch, so the next press starts
            // question mode again.
            this.chatPanel.canAsk = true;
            this.chatPanel.questionState = 0;
        }
    }
}
