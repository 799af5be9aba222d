/*
 * Reacts to pager page changes, including changes made through setCurrentItem. Selecting page 0
 * highlights the world tab, broadcasts 4117, 4120 and 4130, sets currentTab and closes the private
 * page's popup. Selecting page 1 highlights the private tab, hides the red dot and broadcasts
 * 4130, 4120 and 4116. Both pages release the audio mute and record a statistics count.
 */
package com.ixraro.rc_sdk.ui;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;

class FloatPageListener implements ViewPager.OnPageChangeListener {

    final FloatMainDialog dialog;

    FloatPageListener(FloatMainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                StatisticsReporter.getInstance().increment(4, 1);
                this.dialog.worldIcon.setBackgroundColor(Color.parseColor("#ffffff"));
                this.dialog.privateIcon.setBackgroundDrawable(null);
                this.dialog.worldBtn.setTextColor(Color.parseColor("#ffffff"));
                this.dialog.privateBtn.setTextColor(Color.parseColor("#DDDDDD"));
                MessageManager.getInstance().sendEmptyMessage(4117);
                MessageManager.getInstance().sendEmptyMessage(4120);
                MessageManager.getInstance().sendEmptyMessage(4130);
                // currentTab is what RedPointRunnable reads to choose between showing the red dot
                // and reloading the list.
                this.dialog.currentTab = 0;
                CommonFuncation.muteAudioFocus(dialog.activity, false);
                // Leaving the private page closes its popup; moving to page 1 does not touch the
                // world page's panel.
                this.dialog.privatePage.pauseChat();
                break;
            case 1:
                MessageManager.getInstance().sendEmptyMessage(4130);
                this.dialog.privateIcon.setBackgroundColor(Color.parseColor("#ffffff"));
                this.dialog.worldIcon.setBackgroundDrawable(null);
                this.dialog.privateBtn.setTextColor(Color.parseColor("#ffffff"));
                this.dialog.worldBtn.setTextColor(Color.parseColor("#DDDDDD"));
                // The dot is cleared once the private page is shown; RedPointRunnable sets it
                // again only while currentTab is 0.
                this.dialog.redPointImg.setVisibility(View.GONE);
                MessageManager.getInstance().sendEmptyMessage(4120);
                MessageManager.getInstance().sendEmptyMessage(4116);
                CommonFuncation.muteAudioFocus(this.dialog.activity, false);
                this.dialog.currentTab = 1;
                StatisticsReporter.getInstance().increment(14, 1);
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Runs on every scroll state change, including the start of a drag and settling, so the
        // world keyboard hides as soon as a swipe begins.
        this.dialog.worldPage.hideKeyboard();
    }
}
