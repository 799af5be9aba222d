package com.ixraro.utils.pulltorefresh;

/**
 * Told when the user pulls the list far enough and lets go.
 */
public interface OnRefreshListener2 {

	void onPullDownToRefresh(PullToRefreshBase refreshView);

	/**
	 * PullToRefreshBase only ever calls onPullDownToRefresh, and Mode has no pull-up value.
	 */
	void onPullUpToRefresh(PullToRefreshBase refreshView);
}
