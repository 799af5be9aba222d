// Stand-in for the emoji-widget library (com.rockerhieu.emojicon, modified build): written from the
// callers in com.ixraro.rc_sdk, not taken from the library.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that takes emoji from the emoji panel; the platform draws the Unicode emoji itself.
 */
public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
