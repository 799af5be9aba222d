/*
 * Switches the floating dialog to the tab fixed at construction, 0 for world and 1 for private,
 * and restyles both tab headers. It moves the pager and hides the soft keyboard first, then does
 * the work for that tab. Tab 0 returns the private page to its list and broadcasts 4117 and 4120.
 * Tab 1 clears the red dot and broadcasts 4120 and 4116. Both close the world panel and the
 * private popup at the end.
 */
package com.ixraro.rc_sdk.ui;

import android.graphics.Color;
import android.view.View;

import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;

public class TabClickListener implements View.OnClickListener {

    final FloatMainDialog dialog;
    /**
     * An index other than 0 or 1 only moves the pager and hides the keyboard, since the switch has
     * no default case.
     */
    private int tabIndex = 0;

    public TabClickListener(FloatMainDialog dialog, int tabIndex) {
        this.dialog = dialog;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        // When the item changes, FloatPageListener.onPageSelected runs inside this call, so the
        // colours set below are the ones left showing.
        this.dialog.viewPager.setCurrentItem(tabIndex, false);
        CommonFuncation.hideInputMethod(this.dialog.activity, v);
        switch (tabIndex) {
            case 0: {
                StatisticsReporter.getInstance().increment(4, 1);
                this.dialog.worldIcon.setBackgroundColor(Color.parseColor("#ffffff"));
                this.dialog.privateIcon.setBackgroundDrawable(null);
                this.dialog.worldBtn.setTextColor(Color.parseColor("#ffffff"));
                this.dialog.privateBtn.setTextColor(Color.parseColor("#e3dad0"));
                // Going to the world tab closes any open conversation, so the private tab shows
                // the list when it is next opened.
                this.dialog.privatePage.showList();
                MessageManager.getInstance().sendEmptyMessage(4117);
                CommonFuncation.muteAudioFocus(this.dialog.activity, false);
                this.dialog.currentTab = 0;
                this.dialog.worldPage.hidePanel();
                this.dialog.privatePage.pauseChat();
                MessageManager.getInstance().sendEmptyMessage(4120);
                break;
            }
            case 1:
                this.dialog.privateIcon.setBackgroundColor(Color.parseColor("#ffffff"));
                this.dialog.worldIcon.setBackgroundDrawable(null);
                this.dialog.privateBtn.setTextColor(Color.parseColor("#ffffff"));
                this.dialog.worldBtn.setTextColor(Color.parseColor("#e3dad0"));
                this.dialog.redPointImg.setVisibility(View.GONE);
                MessageManager.getInstance().sendEmptyMessage(4120);
                MessageManager.getInstance().sendEmptyMessage(4116);
                CommonFuncation.muteAudioFocus(this.dialog.activity, false);
                this.dialog.currentTab = 1;
                StatisticsReporter.getInstance().increment(14, 1);
                // Both pages' panels are collapsed even when switching to the private tab.
                this.dialog.worldPage.hidePanel();
                this.dialog.privatePage.pauseChat();
                break;
        }
    }
}
