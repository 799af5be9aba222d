package com.ixraro.rc_sdk.voice;

import static com.ixraro.rc_sdk.StandIns.chat;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PageCount;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.protocol.SkillSet;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.res.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Questions and answers, user info, blocking and being muted in world chat, through the SDK's screens. */
@RunWith(RobolectricTestRunner.class)
public class WorldPeopleTest {
    ChatScreen screen;

    @Before
    public void setUp() throws Exception {
        ChatScreen.reset();
    }

    /** Job 3: ask, get an answer and adopt it; answer a question and hear it was adopted. */
    @Test
    public void askAnswerAdopt() throws Exception {
        screen = new ChatScreen(3201);
        try (Peer bob = new Peer(4201, 2)) {
            screen.view("cy_tv_question").performClick();
            screen.type("when?");
            PlayerData asked = bob.awaitPush(ProtocolType.WORLD_MSG_REV);
            assertEquals(1, asked.getRank().getItems(0).getMode());
            assertEquals("when?", asked.getRank().getItems(0).getHeader().getName());
            bob.send(PlayerData.newBuilder().setType(ProtocolType.SEND_WORLD_MSG_REQ).setRecord(RecordMessage.newBuilder()
                    .setHeader(ChatMessageFactory.newBuilder().setAmount(0).setName("at noon")).setCount(2).setTimestamp(0)
                    .setLevel(3201).setPayload("u3201").setSequence(1)));
            StandIns.await("answer row", () -> screen.count() == 2);
            assertEquals("peer4201回复了你的问题", screen.text("cy_tips"));
            TextView adopt = (TextView) screen.lastRow("cy_btn_reply");
            assertEquals("采用", adopt.getText().toString());
            adopt.performClick();
            StandIns.await("adopted", () -> "已采用".equals(((TextView) screen.lastRow("cy_btn_reply")).getText().toString()));
            assertEquals(4201, last(ProtocolType.TAKE_ANSWER_BEST_REQ).getSkill().getSecondValue());
            assertEquals(4201, bob.awaitPush(ProtocolType.TAKE_ANSWER_BEST_NOTIFY).getMount().getPrimaryEndpoint().getVersion());

            bob.send(PlayerData.newBuilder().setType(ProtocolType.SEND_WORLD_MSG_REQ).setRecord(RecordMessage.newBuilder()
                    .setHeader(ChatMessageFactory.newBuilder().setAmount(0).setName("who?")).setCount(1).setTimestamp(0).setSequence(2)));
            StandIns.await("question row", () -> screen.count() == 3);
            screen.lastRow("cy_btn_reply").performClick();
            screen.type("me");
            RecordMessage answer = last(ProtocolType.SEND_WORLD_MSG_REQ).getBag();
            assertEquals(2, answer.getCount());
            assertEquals(4201, answer.getLevel());
            assertEquals("peer4201", answer.getPayload().toStringUtf8());
            assertEquals("me", answer.getHeader().getName());
            assertEquals(2, screen.last().getScore());
            bob.send(PlayerData.newBuilder().setType(ProtocolType.TAKE_ANSWER_BEST_REQ).setSkillSet(SkillSet.newBuilderInstanceStatic()
                    .setFirstValue(0).setSecondValue(3201).setThirdValue(0).setPayload("u3201")));
            StandIns.await("adoption tip", () -> screen.text("cy_tips").equals("您的回复已经被peer4201采纳"));
        }
    }

    static PlayerData last(ProtocolType type) {
        List<PlayerData> got = chat.getRequests(type);
        return got.get(got.size() - 1);
    }

    static PlayerDataBuilder say(int kind, String text) {
        return PlayerData.newBuilder().setType(ProtocolType.SEND_WORLD_MSG_REQ).setRecord(RecordMessage.newBuilder()
                .setHeader(ChatMessageFactory.newBuilder().setAmount(0).setName(text)).setCount(kind).setTimestamp(0));
    }

    /** Taps a sender's name and returns the user popup once the server's answer has filled it. */
    Dialog popup(int position) {
        screen.row(position, "cy_username_tv1").performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        StandIns.await("user info", () -> popup.findViewById(screen.id("cy_pb_load_progress")).getVisibility() == View.GONE);
        return popup;
    }

    /** Taps the popup's block icon and confirms; returns the question the confirm dialog asked. */
    String toggleBlock(Dialog popup) {
        popup.findViewById(screen.id("cy_img_balck_list")).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String asked = ((TextView) confirm.findViewById(screen.id("cy_dialog_content"))).getText().toString();
        confirm.findViewById(screen.id("cy_dialog_ok")).performClick();
        return asked;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Job 4: tapping a sender's name asks the server about that user and shows what comes back. */
    @Test
    public void userInfoPopup() throws Exception {
        screen = new ChatScreen(3401);
        try (Peer bob = new Peer(4401, 2)) {
            bob.send(say(2, "an answer"));
            bob.send(say(0, "hi"));
            StandIns.await("rows", () -> screen.count() == 2);
            Dialog popup = popup(1);
            assertEquals(4401, last(ProtocolType.VIEW_SDK_USER_INFO_REQ).getTitle().getValue());
            assertEquals("peer4401", text(popup, screen.id("cy_tv_user_name")));
            assertEquals("1", text(popup, screen.id("cy_tv_answernumber")));
            assertEquals("0%", text(popup, screen.id("cy_tv_caiyonglv")));
        }
    }

    /** Job 5 and its rule: a user blocked from the popup is muted on the server and filtered out until unblocked. */
    @Test
    public void blockFiltersUntilUnblocked() throws Exception {
        screen = new ChatScreen(3501);
        try (Peer bob = new Peer(4501, 1); Peer carol = new Peer(4502, 2)) {
            bob.send(say(0, "hi"));
            StandIns.await("row", () -> screen.count() == 1);
            Dialog popup = popup(0);
            assertEquals("确定屏蔽对方?", toggleBlock(popup));
            ImageView icon = (ImageView) popup.findViewById(screen.id("cy_img_balck_list"));
            StandIns.await("masked", () -> shadowOf(icon.getDrawable()).getCreatedFromResId()
                    == ResourceIds.getDrawableId(screen.activity, "cy_img_masked"));
            assertEquals(4501, last(ProtocolType.MUTE_ANOTHER_USER_REQ).getActivity().getValue());
            bob.send(say(0, "hidden"));
            bob.awaitPush(ProtocolType.WORLD_MSG_REV);
            carol.send(say(0, "seen"));
            StandIns.await("carol's row", () -> screen.count() == 2);
            assertEquals("seen", screen.last().getGameLevelName());
            assertEquals("是否解除屏蔽?", toggleBlock(popup(0)));
            StandIns.await("unblocked tip", () -> screen.text("cy_tips").equals("已解除屏蔽"));
            bob.send(say(0, "back"));
            StandIns.await("bob's row", () -> screen.count() == 3);
            assertEquals("back", screen.last().getGameLevelName());
        }
    }

    /** Job 6 and its rule: five blockers stop sending for 30 s with a tip; a login elsewhere tells of the kick. */
    @Test
    public void mutedForAPeriodThenKicked() throws Exception {
        screen = new ChatScreen(3601);
        for (int id = 4601; id <= 4605; id++) {
            try (Peer blocker = new Peer(id, 1)) {
                blocker.send(PlayerData.newBuilder().setType(ProtocolType.MUTE_ANOTHER_USER_REQ)
                        .setActivity(PageCount.newBuilder().setValue(3601)));
                blocker.awaitPush(ProtocolType.MUTE_ANOTHER_USER_REQ);
            }
        }
        StandIns.await("five blockers", () -> CommonFuncation.getBlackListNum(screen.activity) == 5);
        int sent = chat.getRequests(ProtocolType.SEND_WORLD_MSG_REQ).size();
        screen.type("hello");
        assertEquals(View.VISIBLE, screen.view("cy_send_fail").getVisibility());
        assertEquals("您已经被5个用户屏蔽,您将在30秒内不能发言", screen.text("cy_tips"));
        // As if the window had started 29 s and then 31 s ago.
        SpUtil prefs = SpUtil.getInstance(screen.activity);
        prefs.putLong("blacktime", System.currentTimeMillis() - 29000);
        screen.view("cy_send_btn").performClick();
        ChatScreen.settle();
        assertEquals(sent, chat.getRequests(ProtocolType.SEND_WORLD_MSG_REQ).size());
        prefs.putLong("blacktime", System.currentTimeMillis() - 31000);
        screen.view("cy_send_btn").performClick();
        ChatScreen.settle();
        assertEquals(sent + 1, chat.getRequests(ProtocolType.SEND_WORLD_MSG_REQ).size());
        assertEquals("hello", screen.last().getGameLevelName());

        try (Peer again = new Peer(3601, 1)) {
            StandIns.await("kick tip", () -> screen.text("cy_tips").equals("帐号已在其他手机登录，\n请重新登录"));
        }
    }
}
