/*
 * Fills PullToRefreshBase with a ListView and decides when a pull may start from the list's scroll
 * position. setAdapter and setOnScrollListener just forward to the inner list.
 */
package com.ixraro.utils.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that refreshes on pulling down at its top. The list takes the XML attributes of this
 * view (divider, cache colour, ...) and the id android.R.id.list.
 */
public class PullToRefreshListView extends PullToRefreshBase {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		ListView list = new ListView(context, attrs);
		list.setId(android.R.id.list);
		return list;
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView list = getRefreshableView();
		// An empty list counts as being at the top, so pulling to refresh still works with no
		// items; getChildAt(0) would be null here.
		if (list.getCount() == 0) {
			return true;
		}
		// The first item must be shown with its top not above the top padding: scrolled up by 1
		// px, its top is below paddingTop and the pull is refused.
		return list.getFirstVisiblePosition() == 0 && list.getChildAt(0) != null
				&& list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	@Override
	public ListView getRefreshableView() {
		// The cast holds for the ListView that createRefreshableView builds above.
		return (ListView) super.getRefreshableView();
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		getRefreshableView().setOnScrollListener(listener);
	}
}
