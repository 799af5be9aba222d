/*
 * Detects the soft keyboard opening and closing by watching the bottom coordinate passed to
 * onLayout, and reports integer state codes to a KeyboardListener. The largest bottom seen so far
 * is the reference height. A smaller bottom means the view has been shrunk, and a return to the
 * reference means it has been restored. On the first shrink the bottom value is saved under
 * "input_board_height", and the "screen_observer" preference chooses between codes -2 and -3.
 */
package com.ixraro.rc_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.ixraro.utils.SpUtil;

public class KeyboardLayout extends RelativeLayout {

    private static final String TAG = KeyboardLayout.class.getSimpleName();
    /**
     * False until the first layout pass, which records the reference height and sends -1.
     */
    private boolean initialized;
    private int maxHeight;

    private KeyboardListener listener;
    private boolean keyboardShown = false;
    private SpUtil prefs;
    @SuppressWarnings("unused")
    public KeyboardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        prefs = SpUtil.getInstance(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = SpUtil.getInstance(context);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!initialized) {
            initialized = true;
            maxHeight = b;
            if (listener != null) {
                listener.onStateChanged(-1);
            }
        } else {
            // The reference only grows: a first pass at b=1800 followed by b=1000 keeps 1800, so
            // the 1000 pass counts as a shrink.
            maxHeight = maxHeight < b ? b : maxHeight;
        }

        // This runs again on every layout pass while the view stays shrunk, so the listener can
        // get the shown code repeatedly.
        if (initialized && maxHeight > b) {

            Log.v("KEYBOARD_STATE_SHOW", b + "");
            Log.v("KEYBOARD_STATE_SHOW-t", t + "");
            // Only the first shrunk bottom is stored, and later ones leave it unchanged.
            if(!prefs.contains("input_board_height")) {
                prefs.putInt("input_board_height", b);
            }
            keyboardShown = true;
            if (listener != null) {
                // With "screen_observer" false, the shown state reports -2, which is the same code
                // the hide branch sends.
                if(!prefs.getBoolean("screen_observer")) {
                    listener.onStateChanged(-2);
                } else {
                    listener.onStateChanged(-3);
                }
            }
        }

        // keyboardShown makes the hide code fire once after a shrink, not on every full-height
        // layout.
        if (initialized && keyboardShown && maxHeight == b) {

            Log.v("KEYBOARD_STATE_HIDE", b + "");
            Log.v("KEYBOARD_STATE_HIDE-t", t + "");
            keyboardShown = false;
            if (listener != null) {
                listener.onStateChanged(-2);
            }
        }
    }
}
