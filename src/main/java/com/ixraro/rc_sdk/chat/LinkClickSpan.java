/*
 * Clickable text span that opens the adapter's user-info dialog with currentUserLevel and
 * currentUserName, both read from the adapter when the span is clicked.
 */
package com.ixraro.rc_sdk.chat;

import android.text.style.ClickableSpan;
import android.view.View;

class LinkClickSpan extends ClickableSpan {
	final WorldChatAdapter adapter;

	LinkClickSpan(WorldChatAdapter adapter) {
        this.adapter = adapter;
	}

	@Override
	public void onClick(View widget) {
		this.adapter.showUserInfoDialog(this.adapter.currentUserLevel,
				this.adapter.currentUserName);
	}
}
