/*
 * Click handler bound to one UserInfo. On click it passes that message to the adapter's
 * showResendDialog and changes no state itself.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.rc_sdk.data.UserInfo;

class MessageDeleteListener implements View.OnClickListener {

    final PrivateChatAdapter2 adapter;
    private final UserInfo message;

        MessageDeleteListener(PrivateChatAdapter2 adapter, UserInfo message) {
            this.adapter = adapter;
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            adapter.showResendDialog(message);
        }
    }
