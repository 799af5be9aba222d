/*
 * Watches finger-driven scrolling of the conversation. While a drag is active, each scroll
 * callback compares the first visible row with the position recorded last time, counts the
 * direction and records the new position. When the position repeats, it hides sendFailView and
 * re-arms firstLoad so LoadNewMessagesTask may show its new-message tip again.
 */
package com.ixraro.rc_sdk.ui;

import android.view.View;
import android.widget.AbsListView;

import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class ChatListScrollListener implements AbsListView.OnScrollListener {
    final PrivateChatPage owner;

    ChatListScrollListener(PrivateChatPage messageChatSession) {
        this.owner = messageChatSession;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(this.owner.hidden) {
            if(firstVisibleItem > this.owner.messageCount) {
                StatisticsReporter.getInstance().increment(10, 1);
            }

            if(firstVisibleItem < this.owner.messageCount) {
                StatisticsReporter.getInstance().increment(11, 1);
            }

            // Example: recorded 5 with first visible 7 counts event 10 and records 7; the next
            // callback still at 7 takes this branch.
            if(firstVisibleItem == this.owner.messageCount) {
                this.owner.sendFailView.setVisibility(View.GONE);
                this.owner.firstLoad = true;
            } else {
                this.owner.messageCount = firstVisibleItem;
            }
        }

    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            this.owner.hidden = true;
        } else {
            this.owner.hidden = false;
        }
    }
}
