/*
 * Counts the direction of user-driven scrolls in the world chat list, and clears the new-message
 * reminder when a scroll callback arrives without the top row changing. onScrollStateChanged sets
 * the userScrolling flag that gates all of onScroll.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.AbsListView;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class ChatListScrollListener2 implements AbsListView.OnScrollListener {
    final WorldChatView chat;

    ChatListScrollListener2(WorldChatView chat) {
        this.chat = chat;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Moves are handled only while a finger drags the list; flings and idle callbacks are
        // ignored.
        if (chat.userScrolling) {
            if (firstVisibleItem > chat.lastFirstVisibleItem) {
                StatisticsReporter.getInstance().increment(10, 1);
            }

            if (firstVisibleItem < chat.lastFirstVisibleItem) {
                StatisticsReporter.getInstance().increment(11, 1);
            }

            // lastFirstVisibleItem only moves in the else branch, so an unchanged top index, for
            // example 12 then 12, means this callback made no progress.
            if (firstVisibleItem == chat.lastFirstVisibleItem) {
                chat.sendFailView.setVisibility(View.GONE);
                chat.prefs
                        .remove("isNewMessageRemind");
            } else {
                chat.lastFirstVisibleItem = firstVisibleItem;
            }
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; fling and idle both clear the flag.
        if (scrollState == 1) {
            chat.userScrolling = true;
        } else {
            chat.userScrolling = false;
        }
    }

}
