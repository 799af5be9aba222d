/*
 * Robolectric tests of the floating button and its main dialog, each on an SDK freshly logged in
 * as user 1001 in world 7. Other users act through Peer sockets, and UI state is reached through
 * package fields and reflection. SDK work runs on both the MessageManager looper and the main
 * looper, so settle or StandIns.await runs between an action and its checks. reset runs after each
 * test and before each login, so no SDK, thread or bus listener carries over.
 */
package com.ixraro.rc_sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.Peer;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.utils.res.ResourceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FloatButtonTest {
    Activity activity;
    GTSDK sdk;

    @Before
    public void setUp() throws Exception {
        activity = login(1001);
        sdk = GTSDK.getInstance();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** Drops the SDK (StandIns.start) and the bus listeners its screens registered, so none outlive the test. */
    static void reset() throws Exception {
        StandIns.start();
        Object dispatcher = ReflectionHelpers.getField(MessageManager.getInstance(), "handler");
        // Locks the dispatcher object while clearing, so the clear does not interleave with code
        // holding the same lock.
        synchronized (dispatcher) {
            ReflectionHelpers.<Map<?, ?>>getField(dispatcher, "listeners").clear();
        }
    }

    /** A fresh SDK logged in to the stand-ins as user uid in world 7. */
    static Activity login(int uid) throws Exception {
        // Reset first, so each login starts from a new SDK.
        reset();
        return StandIns.login(uid, "u" + uid, 7, 1);
    }

    static void settle() {
        // Three rounds of both loopers, since work run on one may post more onto the other.
        for (int i = 0; i < 3; i++) {
            shadowOf(MessageManager.getInstance().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Down, move and up at 0, 10 and 20 ms; equal start and end points make a tap.
     */
    static void touch(View v, float fromX, float fromY, float toX, float toY) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    static FloatButton button() {
        return ReflectionHelpers.getField(GTSDK.getInstance(), "floatWindow");
    }

    /** Job 1: show adds the overlay, a drag snaps it to the nearer edge, a tap opens the dialog, hide hides it. */
    @Test
    public void showDragTapHide() throws Exception {
        List<Integer> posted = new CopyOnWriteArrayList<>();
        IntSet ids = new IntSet();
        ids.addId(4116);
        ids.addId(4117);
        // Records the what of each message with id 4116 or 4117; the test ends by checking that
        // both were posted.
        MessageManager.getInstance().register((Message msg) -> posted.add(msg.what), ids);
        sdk.show(activity, 0);
        settle();
        WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService("window");
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        FloatButton button = button();
        View root = button.floatButtonIcon.getRootView();
        assertTrue(views.contains(root));
        assertEquals(View.VISIBLE, button.floatButtonIcon.getVisibility());
        // show() answers 0 here while the dialog is closed and 1 once it is open.
        assertEquals(0, sdk.show());

        int width = wm.getDefaultDisplay().getWidth();
        // Dragged to x = width - 40, the button snaps to lp.x = width; dragged back to 60, it
        // snaps to 0.
        touch(button.floatButtonIcon, 40, 100, width - 40, 200);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        assertEquals(width, lp.x);
        touch(button.floatButtonIcon, width - 40, 200, 60, 150);
        assertEquals(0, lp.x);

        // A move of 5 by 2 pixels still counts as a tap and opens the dialog.
        touch(button.floatButtonIcon, 60, 150, 65, 152);
        settle();
        assertEquals(1, sdk.show());
        assertTrue(button.dialog.isShowing());
        assertEquals(View.GONE, button.floatButtonIcon.getVisibility());

        sdk.hide();
        settle();
        assertEquals(View.GONE, root.getVisibility());
        assertTrue(posted.contains(4116) && posted.contains(4117));
    }

    /** Job 2: with chat explicit, another user's world message shows beside the button (4134) for 3 s. */
    @Test
    public void previewOfLatestMessage() throws Exception {
        // The preview needs chat explicit turned on before the button is shown.
        sdk.setChatExplicit(true);
        sdk.show(activity, 0);
        FloatButton button = button();
        touch(button.floatButtonIcon, 200, 300, 40, 60);
        // The peer joins world 7, the same world the user logged in to.
        try (Peer amy = new Peer(2001, "peer2001", 0, 7)) {
            amy.say(Peer.bag(0, "hello"));
            StandIns.await("preview", () -> button.secondChatItem.getVisibility() == View.VISIBLE);
        }
        assertEquals("【世界】peer2001:hello", button.secondUserNameView.getText().toString());
        // Advances the main looper's clock by 3 s, after which the preview is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, button.secondChatItem.getVisibility());
    }

    /** Job 3: the World and Private tabs switch the pager; new private mail marks the tab; close or a touch outside shuts it. */
    @Test
    public void mainDialogTabs() throws Exception {
        sdk.show(activity, 0);
        FloatButton button = button();
        touch(button.floatButtonIcon, 60, 150, 60, 150);
        FloatMainDialog dialog = button.dialog;
        assertTrue(dialog.isShowing());
        assertEquals(2, dialog.viewPager.getAdapter().getCount());
        dialog.privateBtn.performClick();
        settle();
        assertEquals(1, dialog.viewPager.getCurrentItem());
        assertEquals(1, dialog.currentTab);
        dialog.worldBtn.performClick();
        settle();
        assertEquals(0, dialog.viewPager.getCurrentItem());
        try (Peer amy = new Peer(2002, "peer2002", 0, 7)) {
            // A private text (type 0, length 0) to the logged-in user 1001.
            amy.send(1001, 0, "hi", 0);
            StandIns.await("red dot", () -> dialog.redPointImg.getVisibility() == View.VISIBLE);
        }
        dialog.findViewById(ResourceIds.getViewId(activity, "cy_float_main_gt_btn")).performClick();
        settle();
        assertEquals(0, sdk.show());
        assertEquals(View.VISIBLE, button.floatButtonIcon.getVisibility());
        touch(button.floatButtonIcon, 60, 150, 60, 150);
        assertEquals(1, sdk.show());
        // A down at (1, 1) on the dialog's decor view closes it the way a touch outside does.
        dialog.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle();
        assertEquals(0, sdk.show());
    }
}
