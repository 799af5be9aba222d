/*
 * Wraps a caller's view in an untitled Dialog, sets its window attributes and shows it; both
 * methods return the shown dialog, or null if any step throws.
 */
package com.ixraro.rc_sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixraro.utils.ScreenAdapter;
import com.ixraro.utils.res.ResourceIds;

public class DialogHelper {

	/**
	 * 显示对话框方法
	 */
	public static Dialog showDialog(Activity context, String titleText, View view) {
		Dialog dialog = null;
		try {

			dialog = new Dialog(context);
			dialog.setTitle(titleText);
			// Features must be requested before setContentView adds content, or Android throws and
			// the catch returns null.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			Window dialogWindow = dialog.getWindow();

			context.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams a = dialogWindow.getAttributes();
			dialogWindow.setAttributes(a);
			dialog.show();
		} catch (Throwable e) {
			e.printStackTrace();
			dialog = null;
		}

		return dialog;
	}

	/**
	 * The context must be an Activity; any other Context fails the cast below and yields null.
	 */
	public static Dialog showSizedDialog(Context context, String titleText, View view, int width, int height) {
		Dialog dialog = null;
		try {

			dialog = new Dialog(context, ResourceIds.getStyleId(context, "cy_dialog_style"));
			dialog.setTitle(titleText);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			Window dialogWindow = dialog.getWindow();

			((Activity) context).getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams a = dialogWindow.getAttributes();
			// Width is a design value scaled to this screen by ScreenAdapter; height always wraps
			// the content.
			a.width = ScreenAdapter.scaleWidth(context, width);
			a.height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialogWindow.setAttributes(a);
			dialog.show();
		} catch (Throwable e) {
			e.printStackTrace();
			dialog = null;
		}

		return dialog;
	}
}
