/*
 * Toggles an emoji panel, shown in a PopupWindow at the bottom of the chat page, against the soft
 * keyboard. The first click inflates the panel, wires the CirclePageIndicator and ViewPager to an
 * EmojiPagerAdapter and an EmojiPageChangeListener, and caches popupView, facePager and
 * faceIndicator on chatPage so later clicks reuse them. After that, autoShowPopup picks the
 * direction: false shows the cached popup again, true hides it and brings the keyboard back. Both
 * show paths send message 4119 and the hide path sends 4120 through MessageManager, while the
 * "face_pop" preference records which of the two is current.
 */
package com.ixraro.rc_sdk.ui;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.CirclePageIndicator;

class EmojiToggleClickListener implements View.OnClickListener {
	final PrivateChatPage chatPage;

	EmojiToggleClickListener(PrivateChatPage chatPage) {
		this.chatPage = chatPage;
	}

    public void onClick(View v) {
    	com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(57, 1);
    	CommonFuncation.hideInputMethod(chatPage.activity, chatPage.inputEditText);
    	// popupView doubles as the first-use marker: the inflation and wiring below run only while
    	// it is still null.
    	if (chatPage.popupView == null) {
    		chatPage.prefs.putBoolean("face_pop", true);
    		// Set before showing, so the next click takes the hide branch.
    		chatPage.autoShowPopup = true;
    		chatPage.popupView = LayoutInflater.from(chatPage.activity).inflate(ResourceIds.getLayoutId(chatPage.activity,"cy_emojicon_main"), null);

    		chatPage.faceIndicator = (CirclePageIndicator)chatPage.popupView.findViewById(ResourceIds.getViewId(chatPage.activity,"cy_indicator"));
    		chatPage.faceIndicator.a(true);
    		chatPage.faceIndicator.c(0);
    		chatPage.faceIndicator.a(chatPage.getResources().getColor(ResourceIds.getColorId(chatPage.activity,"cy_default_circle_indicator_page_color")));
    		chatPage.faceIndicator.d(chatPage.getResources().getColor(ResourceIds.getColorId(chatPage.activity,"cy_default_circle_indicator_stroke_color")));
    		chatPage.faceIndicator.a(chatPage.getResources().getDimension(ResourceIds.getDimenId(chatPage.activity,"cy_default_circle_indicator_stroke_width")));
    		chatPage.faceIndicator.b(chatPage.getResources().getColor(ResourceIds.getColorId(chatPage.activity,"cy_default_circle_indicator_fill_color")));
    		chatPage.faceIndicator.b(chatPage.getResources().getDimension(ResourceIds.getDimenId(chatPage.activity,"cy_default_circle_indicator_radius")));
    		chatPage.faceIndicator.b(false);
    		
    		chatPage.facePager = (ViewPager)chatPage.popupView.findViewById(ResourceIds.getViewId(chatPage.activity,"cy_viewPager"));
    		RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) chatPage.facePager.getLayoutParams();
    		// The pager gets a fixed 189dp height and the indicator is pinned below it and to the
    		// parent bottom, inside the 210dp-high popup created further down.
    		viewParams.height = CommonFuncation.dipToPx(chatPage.activity,189);
    		chatPage.facePager.setLayoutParams(viewParams);
    		RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) chatPage.faceIndicator.getLayoutParams();
    		indicatorParams.addRule(RelativeLayout.BELOW, ResourceIds.getViewId(chatPage.activity,"cy_viewPager"));
    		indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    		chatPage.faceIndicator.setLayoutParams(indicatorParams);
    		
    		// 20 emojis per page
    		int page = com.rockerhieu.emojicon.a.b.a_3.length / 20;
    		// Page count is the table length divided by 20 with integer division, e.g. 100 entries
    		// give 5 pages; EmojiPagerAdapter reads item pageIndex * 20 + position, so this count
    		// and that stride must stay in step.
    		chatPage.facePager.setAdapter(new EmojiPagerAdapter(chatPage, com.rockerhieu.emojicon.a.b.a_3,page));		
    		
    		chatPage.faceIndicator.a(chatPage.facePager);
    		chatPage.faceIndicator.e(chatPage.pageIndex);
    		
    		
    		// Page swipes update chatPage.pageIndex, which the adapter needs to turn a grid click
    		// into the right emoji.
    		chatPage.facePager.setOnPageChangeListener(new EmojiPageChangeListener(this));
    		// extraFlag is the popup height for the re-show path: with a stored input_board_height
    		// it is the screen height minus that value, also minus the status bar when
    		// getHorizontalScreen() is not 0, e.g. 1920 - 1200 = 720 px; without it, 210dp.
    		if (chatPage.prefs.contains("input_board_height")) {
				if (GTSDK.getInstance().getHorizontalScreen()==0)
					chatPage.extraFlag = CommonFuncation.getScreenPixHeight(chatPage.activity)
							- chatPage.prefs.getInt("input_board_height");
				else
					chatPage.extraFlag = CommonFuncation.getScreenPixHeight(chatPage.activity)
							- CommonFuncation.getStatusBarHeight(chatPage.activity)
							- chatPage.prefs.getInt("input_board_height");
			} else {
				chatPage.extraFlag = CommonFuncation.dipToPx(chatPage.activity,210);
			}
    		// The first popup is created screen-wide and 210dp tall; only the re-show path below
    		// resizes it to extraFlag.
    		chatPage.popupWindow = new PopupWindow(chatPage.popupView, CommonFuncation.getScreenPixWidth(chatPage.activity), CommonFuncation.dipToPx(chatPage.activity,210));
    		chatPage.popupWindow.showAtLocation(chatPage.rootView, Gravity.BOTTOM, 0, 0);
    		MessageManager.getInstance().sendEmptyMessage(4119);
    		chatPage.scrollToBottom() ;
    	} else {
    		// Popup already built but hidden: recompute extraFlag, re-apply the pager and
    		// indicator layout, and show the same cached view.
    		if (chatPage.autoShowPopup == false) {//反复显示
    			chatPage.prefs.putBoolean("face_pop", true);			
    			if (chatPage.prefs.contains("input_board_height")) {
    				if (GTSDK.getInstance().getHorizontalScreen()==0)
    					chatPage.extraFlag = CommonFuncation.getScreenPixHeight(chatPage.activity)
    							- chatPage.prefs.getInt("input_board_height");
    				else
    					chatPage.extraFlag = CommonFuncation.getScreenPixHeight(chatPage.activity)
    							- CommonFuncation.getStatusBarHeight(chatPage.activity)
    							- chatPage.prefs.getInt("input_board_height");
    			} else {
    				chatPage.extraFlag = CommonFuncation.dipToPx(chatPage.activity,210);
    			}

				RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) chatPage.facePager.getLayoutParams();
				viewParams.height = CommonFuncation.dipToPx(chatPage.activity,189);
				chatPage.facePager.setLayoutParams(viewParams);
				RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) chatPage.faceIndicator.getLayoutParams();
				indicatorParams.addRule(RelativeLayout.BELOW, ResourceIds.getViewId(chatPage.activity,"cy_viewPager"));
				indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				chatPage.faceIndicator.setLayoutParams(indicatorParams);

    			// show comes before update() because PopupWindow.update(width, height) has no
    			// effect on a window that is not showing.
    			chatPage.popupWindow.showAtLocation(chatPage.rootView, Gravity.BOTTOM, 0, 0);
    			chatPage.popupWindow.update(CommonFuncation.getScreenPixWidth(chatPage.activity), chatPage.extraFlag);
    			CommonFuncation.hideInputMethod(chatPage.activity, chatPage.inputEditText);

    			chatPage.autoShowPopup = true;
    			MessageManager.getInstance().sendEmptyMessage(4119);
    			chatPage.scrollToBottom() ;
    		} else {//点表情切换至输入法
    			// Panel is showing: record that the keyboard is current, open it for
    			// inputEditText, then hide the popup and send 4120.
    			chatPage.prefs.putBoolean("face_pop", false);
    			CommonFuncation.showInputMethodForQuery(chatPage.activity, chatPage.inputEditText);
    			chatPage.hidePopup();
    			MessageManager.getInstance().sendEmptyMessage(4120);

    		}
    	}
    	
    }
}
