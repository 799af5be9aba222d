/*
 * Supplies the emoji panel's pages, each a grid inflated from cy_emojicon_grid, and handles taps
 * on their cells. Grids are built lazily on first request and cached per position, so swiping back
 * reuses the same view instead of inflating again. A tap either sends a backspace to the message
 * input or inserts the chosen emoji, using the page index kept in chat.currentPage.
 */
package com.ixraro.rc_sdk.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rockerhieu.emojicon.GrapeGridview;
import com.ixraro.utils.res.ResourceIds;

class EmojiPagerAdapter2 extends PagerAdapter implements AdapterView.OnItemClickListener {
    final WorldChatView chat;
    /**
     * Stored from the constructor; each grid's adapter is built from
     * com.rockerhieu.emojicon.a.b.a_3 instead.
     */
    private com.rockerhieu.emojicon.a.a[] emojis;
    private int pageCount;
    private GrapeGridview[] pages;

    public EmojiPagerAdapter2(WorldChatView chat, com.rockerhieu.emojicon.a.a[] emojis, int numPages) {
        this.chat = chat;
        this.emojis = emojis;
        pageCount = numPages;
        // One cache slot per page; slots stay null until instantiateItem fills them.
        pages = new GrapeGridview[numPages];
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The grid is only detached here; its pages slot keeps it for the next instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the grid view itself as the page key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return " ";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GrapeGridview grid = pages[position];
        // Built once per position: the selector is made transparent and this adapter becomes the
        // cell click handler.
        if (grid == null) {
            grid = (GrapeGridview) LayoutInflater.from(chat.activity).inflate(ResourceIds.getLayoutId(chat.activity,
                    "cy_emojicon_grid"), null);
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setAdapter(new com.rockerhieu.emojicon.b(chat.activity, com.rockerhieu.emojicon.a.b.a_3, position,
                    chat.recorder, WorldChatView.TAG));
            grid.setOnItemClickListener(this);
            pages[position] = grid;
        }
        container.addView(grid, 0);
        return grid;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Grid cell 20 is the delete key. Other cells map to the emoji at currentPage * 20 +
        // position, for example page 1, cell 3 gives index 23.
        if (position == 20) {
            WorldChatView.sendBackspace(chat.messageInput);
        } else {
            chat.insertEmoticon(chat.messageInput,
                    (com.rockerhieu.emojicon.a.a) parent.getItemAtPosition(chat.currentPage * 20 + position));
        }
    }
}
