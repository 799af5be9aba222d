/*
 * Holds the name and icon views of one contact row.
 */
package com.ixraro.rc_sdk.chat;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {
    TextView nameView;
    ImageView iconView;
}
