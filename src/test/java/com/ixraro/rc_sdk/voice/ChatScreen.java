/*
 * Puts the SDK's world chat page on screen under Robolectric for tests and gives them helpers to
 * work it. reset clears listeners and static instances left by earlier tests. The constructor logs
 * in through StandIns, shows the SDK over the activity, taps the floating button and keeps the
 * WorldChatView found in the dialog that opens. Other helpers find views by resource name, send
 * touches, type and send text, read list rows, and read requests recorded by StandIns.chat, idling
 * both loopers first where posted work must land.
 */
package com.ixraro.rc_sdk.voice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixraro.media.MediaPlayService;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.ui.WorldChatView;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;
import com.ixraro.utils.pulltorefresh.PullToRefreshListView;
import com.ixraro.utils.res.ResourceIds;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The world chat page as a user reaches it: logged in to the stand-ins, floating button tapped. */
class ChatScreen {
    Activity activity;
    WorldChatView world;

    /** Starts the stand-ins and drops what earlier tests left in the SDK's singletons and bus. */
    static void reset() throws Exception {
        StandIns.start();
        // The listener map is cleared while holding the dispatcher object's own lock, the same
        // object that code using it can synchronize on.
        Object dispatcher = ReflectionHelpers.getField(MessageManager.getInstance(), "handler");
        synchronized (dispatcher) {
            ReflectionHelpers.<java.util.Map<?, ?>>getField(dispatcher, "listeners").clear();
        }
        // Clears the static instances so nothing from an earlier test stays referenced here.
        VoiceRecordManager.instance = null;
        ReflectionHelpers.setStaticField(MediaPlayService.class, "player", null);
    }

    ChatScreen(int uid) {
        activity = StandIns.login(uid, "u" + uid, 7, 1);
        GTSDK.getInstance().show(activity, 1);
        // The last view the window manager holds is taken to be the overlay that show has just
        // added.
        List<View> overlays = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        View button = overlays.get(overlays.size() - 1).findViewById(id("cy_float_btn"));
        // DOWN then UP at the same point with nothing between is a tap without movement.
        touch(button, MotionEvent.ACTION_DOWN, 0);
        touch(button, MotionEvent.ACTION_UP, 0);
        // The dialog must be open before getLatestDialog is read below.
        settle();
        View page = ShadowDialog.getLatestDialog().findViewById(id("cy_worldchat_lv"));
        // Climbs from the list's view to the page that encloses it.
        while (!(page instanceof WorldChatView)) {
            page = (View) page.getParent();
        }
        world = (WorldChatView) page;
    }

    int id(String name) {
        return ResourceIds.getViewId(activity, name);
    }

    View view(String name) {
        return world.findViewById(id(name));
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    static void touch(View v, int action, float rawY) {
        // Down time and event time are both 0; x is fixed at 10 and rawY is passed as y.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, rawY, 0));
    }

    static void settle() {
        // Three rounds, because work run on one looper can post to the other; a message handled on
        // the MessageManager looper may post a view update to the main looper.
        for (int i = 0; i < 3; i++) {
            shadowOf(MessageManager.getInstance().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    ListView list() {
        // The pull-to-refresh widget wraps the ListView that holds the rows.
        return (ListView) ((PullToRefreshListView) view("cy_worldchat_lv")).getRefreshableView();
    }

    int count() {
        return list().getAdapter().getCount();
    }

    UserInfo last() {
        // The last adapter item; an empty list makes the index -1.
        return (UserInfo) list().getAdapter().getItem(count() - 1);
    }

    /** A view of a row as the list shows it. */
    View row(int position, String name) {
        settle();
        // getChildAt counts only rows on screen, so position 12 with first visible 10 reads child
        // 2; the row must be visible.
        return list().getChildAt(position - list().getFirstVisiblePosition()).findViewById(id(name));
    }

    View lastRow(String name) {
        return row(count() - 1, name);
    }

    /** Types into the world input after what is already there and taps send. */
    void type(String text) {
        ((TextView) view("cy_et_sendmessage")).append(text);
        view("cy_send_btn").performClick();
        settle();
    }

    static PlayerData last(ProtocolType type) {
        List<PlayerData> got = StandIns.chat.getRequests(type);
        // The latest request of that type the server got.
        return got.get(got.size() - 1);
    }

    static int sent(ProtocolType type) {
        return StandIns.chat.getRequests(type).size();
    }

    /** The next request of a type after the server had got the given number of them. */
    static PlayerData next(ProtocolType type, int before) throws InterruptedException {
        // Waits up to 10000 ms for before + 1 requests; with before 2 it returns index 2, the
        // third.
        assertTrue(StandIns.chat.awaitRequests(type, before + 1, 10000));
        return StandIns.chat.getRequests(type).get(before);
    }
}
