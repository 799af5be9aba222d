package com.ixraro.rc_sdk.ui;

import android.support.v4.view.ViewPager;

	/**
	 * Keeps the page's pageIndex in step with the pager, and both the dot indicator and emoji
	 * position lookup read it.
	 */
	class EmojiPageChangeListener implements ViewPager.OnPageChangeListener{
		final EmojiToggleClickListener toggleListener;

		EmojiPageChangeListener(EmojiToggleClickListener toggleListener) {
			this.toggleListener = toggleListener;
		}

		public void onPageScrollStateChanged(int arg0) {
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		public void onPageSelected(int index) {
			// EmojiPagerAdapter multiplies pageIndex by 20, so it has to change before the next
			// emoji click.
			toggleListener.chatPage.pageIndex = index;
			toggleListener.chatPage.faceIndicator.e(toggleListener.chatPage.pageIndex);//动态的界面显示
			/**
    		 * 表情翻页，统计数据上报
    		 */
    		com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(60, 1);
		}
	}
