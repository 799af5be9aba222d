package com.ixraro.rc_sdk.ui;

import static com.ixraro.rc_sdk.StandIns.chat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixraro.protocol.PageCount;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.Peer;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.a.b;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class WorldChatTest {
    Activity activity;
    WorldChatView world;

    @After
    public void tearDown() throws Exception {
        FloatButtonTest.reset();
    }

    /** Logs in as uid and opens the main dialog from the floating button. */
    void open(int uid) throws Exception {
        activity = FloatButtonTest.login(uid);
        GTSDK.getInstance().show(activity, 0);
        FloatButton button = FloatButtonTest.button();
        FloatButtonTest.touch(button.floatButtonIcon, 60, 150, 60, 150);
        FloatButtonTest.settle();
        world = button.dialog.worldPage;
    }

    UserInfo last() {
        return (UserInfo) world.messages.get(world.messages.size() - 1);
    }

    void type(String text) {
        world.messageInput.setText(text);
        world.sendBtn.performClick();
        FloatButtonTest.settle();
    }

    static int sent() {
        return chat.getRequests(ProtocolType.SEND_WORLD_MSG_REQ).size();
    }

    /** The text of the n-th world message the server got, once it is there. */
    static String sent(int n) throws Exception {
        assertTrue(chat.awaitRequests(ProtocolType.SEND_WORLD_MSG_REQ, n, 5000));
        return chat.getRequests(ProtocolType.SEND_WORLD_MSG_REQ).get(n - 1).getBag().getHeader().getName();
    }

    /** Job 4: another user's message is pushed into the list, a listed word starred; a typed message goes out and
     *  shows as sent. */
    @Test
    public void worldMessagesInAndOut() throws Exception {
        open(1101);
        try (Peer bob = new Peer(2101, "peer2101", 0, 7)) {
            bob.say(Peer.bag(0, "hello 傻逼 world"));
            StandIns.await("push", () -> !world.messages.isEmpty());
        }
        assertEquals("peer2101", last().getAvatarUrl());
        assertEquals("hello ** world", last().getGameLevelName());
        int before = sent();
        type("hi there");
        assertEquals("hi there", last().getGameLevelName());
        assertEquals("", world.messageInput.getText().toString());
        assertEquals("hi there", sent(before + 1));
        StandIns.await("ack", () -> last().getPageSize() == 1);
    }

    /** Job 5: a system notice appears in the world list with the [name(uid)] marks reduced to names, as they are. */
    @Test
    public void systemNoticeShowsInWorldChat() throws Exception {
        open(1102);
        GTSDK.getInstance().systemNotice("[bob(42)]通过", "第10关", "礼包");
        FloatButtonTest.settle();
        assertEquals(3, last().getFollowers());
        ListView list = (ListView) world.listView.getRefreshableView();
        View row = list.getChildAt(list.getChildCount() - 1);
        TextView text = (TextView) row.findViewById(ResourceIds.getViewId(activity, "cy_content3"));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("bob通过 第10关", text.getText().toString());
        GTSDK.getInstance().systemNotice("[$ann(43)]通过", "第11关", "礼包");
        FloatButtonTest.settle();
        row = list.getChildAt(list.getChildCount() - 1);
        assertEquals("$ann通过 第11关", ((TextView) row.findViewById(text.getId())).getText().toString());
    }

    /** Job 6: the emoji panel pages through the table, inserts the tapped emoji and deletes with its delete key. */
    @Test
    public void emojiPanel() throws Exception {
        open(1103);
        View face = world.findViewById(ResourceIds.getViewId(activity, "cy_img_face_icon"));
        View content = world.getRootView().findViewById(ResourceIds.getViewId(activity, "cy_content"));
        for (boolean shown : new boolean[] {true, false, true}) {
            face.performClick();
            FloatButtonTest.settle();
            assertEquals(shown, world.isPanelShowing());
            // Raised over the panel while it shows, back in place once it is hidden.
            assertEquals(shown, ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin < 0);
        }
        assertEquals(b.a_3.length / 20, world.facePager.getAdapter().getCount());
        world.facePager.setCurrentItem(2);
        FloatButtonTest.settle();
        assertEquals(2, world.currentPage);
        GridView grid = null;
        for (int i = 0; i < world.facePager.getChildCount(); i++) {
            GridView g = (GridView) world.facePager.getChildAt(i);
            if (((TextView) g.getChildAt(0)).getText().toString().equals(b.a_3[40].a())) {
                grid = g;
            }
        }
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        assertEquals(b.a_3[43].a() + b.a_3[45].a(), world.messageInput.getText().toString());
        grid.performItemClick(grid.getChildAt(20), 20, 20);
        assertEquals(b.a_3[43].a(), world.messageInput.getText().toString());
    }

    /** An empty or over-150-character message, or a question without its text, is refused; a listed word goes out
     *  as stars. */
    @Test
    public void sendRules() throws Exception {
        open(1201);
        int before = sent();
        type("  ");
        assertEquals("不能发送空白消息", world.sendFailView.getText().toString());
        String text = new String(new char[150]).replace('\0', 'a');
        type(text + "b");
        assertEquals("已达到150输入上限", world.sendFailView.getText().toString());
        type(text);
        assertEquals(text, sent(before + 1));
        type("你真是傻逼吧");
        assertEquals("你真是**吧", last().getGameLevelName());
        assertEquals("你真是**吧", sent(before + 2));
        world.questionBtn.performClick();
        type("?");
        assertEquals("提问的问题不能为空", world.sendFailView.getText().toString());
        assertEquals(before + 2, sent());
    }

    /** count more users, from first on, block 1301; waits until the SDK counts them all. */
    void blockedBy(int first, int count) throws Exception {
        int mutes = chat.getRequests(ProtocolType.MUTE_ANOTHER_USER_REQ).size();
        for (int i = 0; i < count; i++) {
            try (Peer p = new Peer(first + i, "peer" + (first + i), 0, 7)) {
                p.send(PlayerData.newBuilder().setType(ProtocolType.MUTE_ANOTHER_USER_REQ)
                        .setActivity(PageCount.newBuilder().setValue(1301)));
                chat.awaitRequests(ProtocolType.MUTE_ANOTHER_USER_REQ, mutes + i + 1, 5000);
            }
        }
        StandIns.await("muted", () -> CommonFuncation.getBlackListNum(activity) == count);
    }

    /** Blocked by five users, sending is refused for 30 s, then allowed again; by twenty, refused for 3 h. */
    @Test
    public void muteWindow() throws Exception {
        open(1301);
        blockedBy(3301, 5);
        int before = sent();
        type("hello");
        assertEquals(View.VISIBLE, world.sendFailView.getVisibility());
        assertEquals("您已经被5个用户屏蔽,您将在30秒内不能发言", world.tipsView.getText().toString());
        // 30 s later
        SpUtil prefs = SpUtil.getInstance(activity);
        prefs.putLong("blacktime", prefs.getLong("blacktime") - 30000);
        type("again");
        assertEquals("again", sent(before + 1));
        assertEquals(0, CommonFuncation.getBlackListNum(activity));

        blockedBy(3306, 20);
        type("hello");
        assertEquals("您已经被20个用户屏蔽,您将在3小时内不能发言", world.tipsView.getText().toString());
        // a minute short of 3 h later, then 3 h later
        prefs.putLong("blacktime", prefs.getLong("blacktime") - 10800000 + 60000);
        type("still");
        assertEquals("again", last().getGameLevelName());
        prefs.putLong("blacktime", prefs.getLong("blacktime") - 60000);
        type("later");
        assertEquals("later", sent(before + 2));
    }
}
