/*
 * Runnable that resets the hold-to-speak button label to "按住说话", the same label
 * VoiceModeClickListener2 uses outside the question and answer states.
 */
package com.ixraro.rc_sdk.ui;

class HoldToSpeakHintSetter implements Runnable {
    final WorldChatView chat;

    HoldToSpeakHintSetter(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void run() {
        chat.holdToSpeakBtn.setText("按住说话");
    }
}
