/*
 * Toggles the emoji panel under the chat input through three states kept on WorldChatView: not yet
 * built, built but not shown, and shown. The first tap inflates the panel, wires the pager with
 * its adapter and page listener, sizes it, and shows it in a full-width PopupWindow at the bottom
 * of the root view. A later tap while it is hidden resizes and shows that same popup again; a tap
 * while it is shown hides it and brings back the soft keyboard. Each branch records the state in
 * the face_pop preference and posts message 4119 or 4120 to MessageManager.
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
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.CirclePageIndicator;

class EmojiToggleListener implements android.view.View.OnClickListener {

    final WorldChatView chat;

    EmojiToggleListener(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {

        // Statistic 57 counts every tap, whichever branch follows.
        StatisticsReporter.getInstance().increment(57, 1);

        // The keyboard is hidden before any branch runs; the hide branch shows it again
        // afterwards.
        CommonFuncation.hideInputMethod(chat.activity, v);

        // panelView is null only until the first tap builds it; after that the same views are
        // reused and only shown or hidden.
        if (chat.panelView == null) {// 表情框
            chat.prefs.putBoolean("face_pop", true);
            chat.panelShown = true;

            LayoutInflater inflater = LayoutInflater.from(chat.activity);
            chat.panelView = inflater.inflate(
                    ResourceIds.getLayoutId(chat.activity, "cy_emojicon_main"), null);

            chat.pageIndicator = (CirclePageIndicator) chat.panelView.findViewById(ResourceIds.getViewId(
                    chat.activity, "cy_indicator"));
            chat.pageIndicator.a(true);
            chat.pageIndicator.c(0);
            chat.pageIndicator
                    .a(chat.getResources().getColor(ResourceIds.getColorId(
                            chat.activity, "cy_default_circle_indicator_page_color")));
            chat.pageIndicator
                    .d(chat.getResources()
                            .getColor(
                                    ResourceIds.getColorId(
                                            chat.activity,
                                            "cy_default_circle_indicator_stroke_color")));
            chat.pageIndicator.a(chat.getResources().getDimension(
                    ResourceIds.getDimenId(
                            chat.activity,
                            "cy_default_circle_indicator_stroke_width")));
            chat.pageIndicator.b(chat.getResources().getColor(ResourceIds.getColorId(
                    chat.activity, "cy_default_circle_indicator_fill_color")));
            chat.pageIndicator.b(chat.getResources().getDimension(
                    ResourceIds.getDimenId(chat.activity,
                            "cy_default_circle_indicator_radius")));
            chat.pageIndicator.b(false);

            // The pager must be looked up from the inflated panel before its layout params are
            // read and resized below.
            chat.facePager
                    = (ViewPager) chat.panelView.findViewById(ResourceIds.getViewId(chat.activity,
                    "cy_viewPager"));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chat.facePager
                    .getLayoutParams();
            // The pager is fixed at 189 dp inside a panel whose own height is computed further
            // down, 210 dp by default.
            params.height = CommonFuncation.dipToPx(chat.activity, 189);
            chat.facePager.setLayoutParams(params);

            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) chat.pageIndicator
                    .getLayoutParams();
            indicatorParams.addRule(RelativeLayout.BELOW,
                    ResourceIds.getViewId(chat.activity, "cy_viewPager"));
            indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            chat.pageIndicator.setLayoutParams(indicatorParams);

            // Integer division by the 20 cells per page drops any remainder, so a 105-entry array
            // gives 5 pages.
            int numPages = com.rockerhieu.emojicon.a.b.a_3.length / 20;
            chat.facePager.setAdapter(new EmojiPagerAdapter2(chat, com.rockerhieu.emojicon.a.b.a_3, numPages));
            chat.pageIndicator
                    .a(chat.facePager);
            chat.pageIndicator.e(chat.currentPage);
            // This listener keeps chat.currentPage in step with swipes, which the grid click
            // handler needs to compute the emoji index.
            chat.facePager
                    .setOnPageChangeListener(new EmojiPageChangeListener2(this));

            // With input_board_height stored, the height is screen height minus that value, and
            // also minus the status bar when getHorizontalScreen() is not 0. For a 1920 px screen,
            // a stored 1100 and a 60 px status bar, that gives 820 or 760; without the key it is
            // 210 dp.
            if (chat.prefs.contains("input_board_height")) {
                if (GTSDK.getInstance().getHorizontalScreen() == 0) {
                    chat.panelHeight = CommonFuncation.getScreenPixHeight(chat.activity)
                            - chat.prefs.getInt("input_board_height");
                } else {
                    chat.panelHeight = CommonFuncation.getScreenPixHeight(chat.activity)
                            - CommonFuncation.getStatusBarHeight(chat.activity)
                            - chat.prefs.getInt("input_board_height");
                }
            } else {
                chat.panelHeight = CommonFuncation.dipToPx(chat.activity,
                        210);
            }

            chat.popupWindow = new PopupWindow(chat.panelView,
                    CommonFuncation.getScreenPixWidth(chat.activity), chat.panelHeight);

            chat.popupWindow.showAtLocation(chat.rootView, Gravity.BOTTOM, 0, 0);

            MessageManager.getInstance().sendEmptyMessage(4119);

        } else if (!chat.panelShown) {
            // This branch runs when the panel exists and panelShown is false; it reuses the built
            // views instead of inflating again.
            chat.prefs.putBoolean("face_pop", true);
            chat.panelView.setVisibility(View.VISIBLE);

            // Height is recomputed with the same rule as on the first build, so a newly stored
            // input_board_height takes effect.
            if (chat.prefs.contains("input_board_height")) {
                if (GTSDK.getInstance().getHorizontalScreen() == 0) {
                    chat.panelHeight = CommonFuncation.getScreenPixHeight(chat.activity)
                            - chat.prefs.getInt("input_board_height");
                } else {
                    chat.panelHeight = CommonFuncation.getScreenPixHeight(chat.activity)
                            - CommonFuncation.getStatusBarHeight(chat.activity)
                            - chat.prefs.getInt("input_board_height");
                }
            } else {
                chat.panelHeight = CommonFuncation.dipToPx(chat.activity,
                        210);
            }

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) chat.facePager
                    .getLayoutParams();
            param.height = CommonFuncation.dipToPx(chat.activity, 189);
            chat.facePager.setLayoutParams(param);

            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) chat.pageIndicator
                    .getLayoutParams();
            indicatorParams.addRule(RelativeLayout.BELOW,
                    ResourceIds.getViewId(chat.activity, "cy_viewPager"));
            indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            chat.pageIndicator.setLayoutParams(indicatorParams);


            // The popup keeps the size it was created with, so update resizes it to the new
            // panelHeight after showing.
            chat.popupWindow.showAtLocation(chat.rootView, Gravity.BOTTOM, 0, 0);

            chat.popupWindow.update(
                    CommonFuncation.getScreenPixWidth(chat.activity),
                    chat.panelHeight);

            CommonFuncation.hideInputMethod(chat.activity,
                    chat.messageInput);
            chat.panelShown = true;
            MessageManager.getInstance().sendEmptyMessage(4119);
        } else {
            // The open panel is hidden through chat.hidePanel, the keyboard returns on
            // messageInput, and face_pop is reset to false.
            chat.prefs.putBoolean("face_pop", false);
            chat.hidePanel();
            CommonFuncation.showInputMethodForQuery(chat.activity,
                    chat.messageInput);
            MessageManager.getInstance().sendEmptyMessage(4120);
        }
    }
}
