/*
 * Every getXxxId passes its resource type to getId, which asks Resources.getIdentifier for that
 * name, type and the context's package. This lets views and layouts be found by name at run time
 * instead of through a generated R class.
 */
package com.ixraro.utils.res;

import android.content.Context;

/**
 * Looks resource ids up by name in the context's own package; an unknown name gives 0.
 */
public class ResourceIds {

	private static int getId(Context context, String name, String type) {
		// The package comes from the context, so a context from another package would search that
		// package's resources; 0 is never a valid resource id.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return getId(context, name, "layout");
	}

	public static int getViewId(Context context, String name) {
		return getId(context, name, "id");
	}

	public static int getDrawableId(Context context, String name) {
		return getId(context, name, "drawable");
	}

	public static int getColorId(Context context, String name) {
		return getId(context, name, "color");
	}

	public static int getAnimId(Context context, String name) {
		return getId(context, name, "anim");
	}

	public static int getStyleId(Context context, String name) {
		return getId(context, name, "style");
	}

	public static int getDimenId(Context context, String name) {
		return getId(context, name, "dimen");
	}
}
