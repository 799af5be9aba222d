package com.ixraro.rc_sdk.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Common base of the chat pages (world, private list and private chat): a container the pages
 * fill with their inflated layout.
 */
public class BaseChatView extends FrameLayout {

	/**
	 * This is the only constructor, so this class cannot be inflated from XML directly; that needs
	 * a (Context, AttributeSet) constructor.
	 */
	public BaseChatView(Context context) {
		super(context);
	}

	/** Opened to this package so FloatMainDialog can forward its own attach to the world page. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
}
