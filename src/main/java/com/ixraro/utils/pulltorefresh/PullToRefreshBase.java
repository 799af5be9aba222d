package com.ixraro.utils.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout of a header above a scrollable view. In mode PULL_FROM_START, dragging down
 * while the view is at its top opens the header; letting go once it is at least headerHeight
 * tall starts a refresh (onPullDownToRefresh) that lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase extends LinearLayout {

	/** A drag moves the header by half the finger's distance. */
	private static final float FRICTION = 2.0f;

	private final TextView header;
	private final View refreshableView;
	private final int headerHeight;
	private final int touchSlop;

	private Mode mode = Mode.DISABLED;
	private OnRefreshListener2 refreshListener;
	private boolean refreshing;
	private boolean dragging;
	private float downY;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 60 dp in pixels; for example, 180 px at density 3.0.
		headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		// The header starts at height 0, so it stays hidden until a drag opens it.
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

		refreshableView = createRefreshableView(context, attrs);
		// Height 0 with weight 1 gives the list all the space the header leaves.
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
	}

	protected abstract View createRefreshableView(Context context, AttributeSet attrs);

	/** True when the view is scrolled to its very top. */
	protected abstract boolean isReadyForPullStart();

	public View getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2 listener) {
		this.refreshListener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		setHeaderHeight(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While disabled or refreshing, touches pass to the list untouched.
		if (mode != Mode.PULL_FROM_START || refreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Only a downward move past the touch slop while the list is at its top starts a pull.
			// Upward moves keep scrolling the list.
			if (event.getY() - downY > touchSlop && isReadyForPullStart()) {
				dragging = true;
			}
			break;
		default:
			dragging = false;
			break;
		}
		// Returning true takes the rest of the gesture from the list and sends it to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!dragging) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// The header grows half the drag. For example, a 240 px drag opens 120 px, below the
			// 180 px threshold at density 3, so the pull label shows.
			int height = (int) Math.max(0, (event.getY() - downY) / FRICTION);
			setHeaderHeight(height);
			header.setText(getLabel(height >= headerHeight
					? "cy_pull_to_refresh_release_label" : "cy_pull_to_refresh_pull_label"));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			// The distance is recomputed from the release point, so dragging back up before
			// letting go cancels the refresh.
			if ((event.getY() - downY) / FRICTION >= headerHeight) {
				refreshing = true;
				// The header stays at full height until onRefreshComplete collapses it.
				setHeaderHeight(headerHeight);
				header.setText(getLabel("cy_pull_to_refresh_refreshing_label"));
				if (refreshListener != null) {
					refreshListener.onPullDownToRefresh(this);
				}
			} else {
				setHeaderHeight(0);
			}
			return true;
		default:
			return true;
		}
	}

	private void setHeaderHeight(int height) {
		LayoutParams lp = (LayoutParams) header.getLayoutParams();
		lp.height = height;
		header.setLayoutParams(lp);
	}

	/** The string resource of that name in the app's package, or "" if it has none. */
	private CharSequence getLabel(String name) {
		int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
		return id == 0 ? "" : getResources().getText(id);
	}
}
