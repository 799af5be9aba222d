/*
 * Cancels question or answer mode when backspace is pressed while only the mode prefix is left in
 * the message input. Only the first key-down of DEL counts; repeats are ignored. If the text is
 * exactly "问:" in question state 1, or "答:" with answerState 1, the listener clears the field,
 * restores the question button, resets the state to 0, sets canAsk to true and shows a tip.
 */
package com.ixraro.rc_sdk.ui;

import android.view.KeyEvent;
import android.view.View;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.res.ResourceIds;

class QuestionKeyListener implements View.OnKeyListener {
    final WorldChatView chatPanel;

    QuestionKeyListener(WorldChatView chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && keyEvent.getRepeatCount() == 0
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // This check runs before the editor deletes anything, so it sees the complete
            // two-character prefix.
            if (this.chatPanel.messageInput.getText().toString().equals("问:")
                    && this.chatPanel.questionState == 1) {
                StatisticsReporter.getInstance().increment(26, 1);
                chatPanel.messageInput.setText("");
                chatPanel.questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
                        chatPanel.activity, "cy_btn_question"));
                chatPanel.showTip("已取消提问", chatPanel.sendFailView);
                this.chatPanel.questionState = 0;
                chatPanel.canAsk = true;
            }
            // When the first block matched it has already emptied the field, so this test fails
            // and one key never triggers both blocks.
            if (chatPanel.messageInput.getText().toString().equals("答:")
                    && this.chatPanel.answerState == 1) {
                StatisticsReporter.getInstance().increment(29, 1);
                chatPanel.messageInput.setText("");
                this.chatPanel.answerState = 0;
                chatPanel.questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
                        chatPanel.activity, "cy_btn_question"));
                chatPanel.showTip("已取消回复", chatPanel.sendFailView);
                this.chatPanel.questionState = 0;
                chatPanel.canAsk = true;
            }
        }
        // Returning false lets the editor still apply the deletion itself.
        return false;
    }
}
