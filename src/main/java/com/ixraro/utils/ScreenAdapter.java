package com.ixraro.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Scales sizes laid out for a 1280x720 screen (720x1280 upright) to the device's screen, and
 * holds the one WindowManager.LayoutParams of the floating window, so that settings made on it
 * are kept across calls.
 */
public class ScreenAdapter {

	private static final int BASE_LONG = 1280;
	private static final int BASE_SHORT = 720;

	private static WindowManager.LayoutParams layoutParams;

	/**
	 * Synchronized so that concurrent first calls all get the one shared instance.
	 */
	public static synchronized WindowManager.LayoutParams getLayoutParams() {
		if (layoutParams == null) {
			layoutParams = new WindowManager.LayoutParams();
		}
		return layoutParams;
	}

	public static int scaleWidth(Context context, int value) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The 1280 base applies to the screen's longer side; a square screen uses 720 for both
		// sides.
		int base = dm.widthPixels > dm.heightPixels ? BASE_LONG : BASE_SHORT;
		// For example, 100 on a 1920-wide landscape screen gives 100*1920/1280 = 150. Multiplying
		// first keeps integer precision.
		return value * dm.widthPixels / base;
	}

	public static int scaleHeight(Context context, int value) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int base = dm.heightPixels > dm.widthPixels ? BASE_LONG : BASE_SHORT;
		return value * dm.heightPixels / base;
	}
}
