package com.ixraro.rc_sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.GrapeGridview;

/**
 * One grid per page, built lazily and cached; clicking a cell inserts an emoji or, at position 20,
 * deletes one.
 */
class EmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener
{
	final PrivateChatPage chatPage;
	private GrapeGridview[] pageViews;
	private com.rockerhieu.emojicon.a.a[] emojis;
	private int pageCount;
	
	public EmojiPagerAdapter(PrivateChatPage privateChatPage, com.rockerhieu.emojicon.a.a[] emojis,int pageCount) {
		super();
		this.chatPage = privateChatPage;
		this.emojis = emojis;
		this.pageCount = pageCount;
		this.pageViews = new GrapeGridview[pageCount];
	}

	public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {//Remove a switch view window
		arg0.removeView((View)arg2);
	}
	public int getCount() {
		return pageCount;
	}
	public CharSequence getPageTitle(int position) {
		return " ";
	}
	public Object instantiateItem(ViewGroup arg0, int arg1) {//Initialize a switch view window
		LayoutInflater inflater = (LayoutInflater) chatPage.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Cached grids are reused; they are removed from the container in destroyItem but never
		// dropped from the array.
		GrapeGridview gridView = pageViews[arg1];
		if (gridView == null) {
			gridView = (GrapeGridview) inflater.inflate(ResourceIds.getLayoutId(chatPage.activity,"cy_emojicon_grid"), null);
			gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//To cancel the list item selector after clicking
			// Each grid gets the whole emoji array plus its page index.
			gridView.setAdapter(new com.rockerhieu.emojicon.b(chatPage.activity, com.rockerhieu.emojicon.a.b.a_3, arg1,chatPage.chatSession,PrivateChatPage.logTag));
			gridView.setOnItemClickListener(this);
			pageViews[arg1] = gridView;
		}
		arg0.addView(gridView, 0);
		return gridView;
	}
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
	public void onItemClick(AdapterView < ? > arg0, View arg1, int arg2, long arg3) {
		// the 21st cell of a page is the backspace key
		if (arg2 == 20) {
			chatPage.sendBackspace(chatPage.inputEditText);
		} else {
			
			// Each page shows 20 emoji of the table, so the index is pageIndex * 20 + position; on
			// page 2, position 3 reads item 43.
			chatPage.insertEmojiAt(chatPage.inputEditText, (com.rockerhieu.emojicon.a.a)arg0.getItemAtPosition(chatPage.pageIndex * 20 + arg2));
		}
	}
}
