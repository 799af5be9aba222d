/*
 * Cancel-style button handler: closes the dialog and sets the same blockTipShown flag the confirm
 * path sets, but saves nothing.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final PrivateChatAdapter2 adapter;
	private final Dialog dialog;

		DismissClickListener(PrivateChatAdapter2 adapter, Dialog dialog) {
			this.adapter = adapter;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
            adapter.blockTipShown = true;
		}

	}
