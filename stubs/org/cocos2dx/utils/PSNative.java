// Stand-in for the Cocos2d-x engine's native helper (org.cocos2dx.utils.PSNative): the engine keeps the activity
// it is given so its native dialogs and device calls have a context; here it is only kept.
package org.cocos2dx.utils;

import android.app.Activity;

public class PSNative {

    static Activity mContext;

    public static void init(Activity context) {
        mContext = context;
    }
}
