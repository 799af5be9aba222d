// Stand-in for the emoji-widget library (com.rockerhieu.emojicon, modified build): written from the
// callers in com.ixraro.rc_sdk, not taken from the library.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of one emoji page (root view of the cy_emojicon_grid layout).
 */
public class GrapeGridview extends GridView {

    public GrapeGridview(Context context) {
        super(context);
    }

    public GrapeGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrapeGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
