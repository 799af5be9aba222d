// Stand-in for the emoji-widget library (com.rockerhieu.emojicon, modified build): written from the
// callers in com.ixraro.rc_sdk, not taken from the library.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixraro.rc_sdk.listener.MessageListener;

/**
 * Adapter of one emoji page: 20 emoji cells of the table followed by the delete cell. Taps go to
 * the grid's item-click listener, which the chat page sets.
 */
public class b extends BaseAdapter {
    static final int PAGE_SIZE = 20;

    private final Context context;
    private final com.rockerhieu.emojicon.a.a[] all;
    private final int page;

    public b(Context context, com.rockerhieu.emojicon.a.a[] all, int page, MessageListener listener, String tag) {
        this.context = context;
        this.all = all;
        this.page = page;
    }

    @Override
    public int getCount() {
        return PAGE_SIZE + 1;
    }

    /**
     * Takes an index into the whole table (page * 20 + cell), as the pager adapters read it.
     */
    @Override
    public Object getItem(int index) {
        return index >= 0 && index < all.length ? all[index] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EmojiconTextView cell = convertView instanceof EmojiconTextView
                ? (EmojiconTextView) convertView : new EmojiconTextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        cell.setPadding(pad, pad, pad, pad);
        final int index = page * PAGE_SIZE + position;
        if (position == PAGE_SIZE) {
            cell.setText("\u232b");
        } else if (index < all.length) {
            cell.setText(all[index].a());
        } else {
            cell.setText("");
        }
        return cell;
    }
}
