/*
 * Keeps the emoji panel's current page in step as the user swipes the pager.
 */
package com.ixraro.rc_sdk.ui;

import android.support.v4.view.ViewPager;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class EmojiPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final EmojiToggleListener emojiListener;

    EmojiPageChangeListener2(EmojiToggleListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // EmojiPagerAdapter2 reads currentPage to work out which emoji a grid cell maps to, so it
        // is stored before anything else. The index is also handed to the indicator, and statistic
        // 60 is counted once per selection.
        emojiListener.chat.currentPage = i;
        emojiListener.chat.pageIndicator
                .e(emojiListener.chat.currentPage);
        StatisticsReporter.getInstance().increment(60, 1);
    }
}
