/*
 * Shows the list of private conversations for the current room, one row per friend loaded from
 * ChatDao, or an empty-state title when there are none. Each Badge becomes a map with the keys
 * username, userId, isRead and sex, and PrivateChatAdapter binds those maps. The constructor
 * registers the view with MessageManager for three message ids. Each such message rebuilds the
 * rows through reloadData.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.rc_sdk.chat.PrivateChatAdapter;
import com.ixraro.rc_sdk.data.Badge;
import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.pulltorefresh.PullToRefreshListView;
import com.ixraro.utils.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PrivateChatListView extends RelativeLayout implements MessageHandler {
    public static final String TAG = PrivateChatListView.class.getSimpleName();
    private View rootView;
    private Activity activity;
    private ChatPanel host;
    /**
     * Row maps filled by createView and reloadData; reloadData clears and refills this same list
     * object, which createView passes to the adapter.
     */
    List chatItems;

    PrivateChatAdapter adapter;
    PullToRefreshListView listView;
    TextView emptyTitleView;

    public PrivateChatListView(Activity activity, ChatPanel host) {
        super(activity);
        this.activity = activity;
        this.host = host;
        this.chatItems = new ArrayList();
        // Registration happens in the constructor, before createView has built any view;
        // handleMessage reloads on any of these three ids.
        IntSet set = new IntSet();
        set.addId(4112);
        set.addId(4097);
        set.addId(4130);
        MessageManager.getInstance().register(this, set);
    }

    public View createView() {
        // Inflated without a parent, so the caller must attach the returned root view.
        this.rootView = inflate(this.activity, ResourceIds.getLayoutId(this.activity, "cy_privatechat_list"), (ViewGroup) null);
        this.listView = (PullToRefreshListView) this.rootView.findViewById(ResourceIds.getViewId(this.activity, "cy_contacts_lv"));
        this.emptyTitleView = (TextView) this.rootView.findViewById(ResourceIds.getViewId(this.activity, "cy_no_chat_title"));
        this.adapter = new PrivateChatAdapter(this.activity, this.chatItems, this.host, new ChatViewDelegate(this));
        this.listView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        this.listView.setOnTouchListener(new ChatTouchListener(this));
        // Rows are added after the adapter is set, and the size check below then chooses between
        // the list and the empty title.
        Iterator iterator = ChatDao.getInstance().loadFriends(this.activity, SessionManager.getInstance().getUserInfo().getRoomId()).iterator();
        while (iterator.hasNext()) {
            Badge badge = (Badge) iterator.next();
            HashMap map = new HashMap();
            map.put("username", badge.getLabel());
            // Every value is stored as a String, so code reading these maps must parse userId,
            // isRead and sex back into numbers.
            map.put("userId", "" + badge.getCount());
            map.put("isRead", "" + badge.getIndex());
            map.put("sex", "" + badge.getWeight());
            this.chatItems.add(map);
        }
        if (this.chatItems.size() > 0) {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyTitleView.setVisibility(View.GONE);
        } else {
            this.listView.setVisibility(View.GONE);
            this.emptyTitleView.setVisibility(View.VISIBLE);
            // The no-record hint runs only when the friend list came back empty.
            this.activity.runOnUiThread(new NoChatRecordHint(this));
        }

        return this.rootView;
    }

    public void reloadData() {
        // Clearing first means an empty result leaves no rows at all rather than the previous
        // ones.
        this.chatItems.clear();
        // This is the same Badge-to-map conversion as in createView, so a key change must be made
        // in both places.
        Iterator iterator = ChatDao.getInstance().loadFriends(this.activity, SessionManager.getInstance().getUserInfo().getRoomId()).iterator();
        while (iterator.hasNext()) {
            Badge badge = (Badge) iterator.next();
            HashMap map = new HashMap();
            map.put("username", badge.getLabel());
            map.put("userId", "" + badge.getCount());
            map.put("isRead", "" + badge.getIndex());
            map.put("sex", "" + badge.getWeight());
            this.chatItems.add(map);
        }
        // The list or its empty hint is updated on the UI thread.
        this.activity.runOnUiThread(new EmptyStateUpdater(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // Any registered message id triggers a full reload, on the UI thread that draws the list.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                reloadData();
            }
        });
    }
}
