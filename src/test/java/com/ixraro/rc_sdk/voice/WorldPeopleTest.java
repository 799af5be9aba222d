package com.ixraro.rc_sdk.voice;

import static com.ixraro.rc_sdk.StandIns.await;
import static com.ixraro.rc_sdk.Peer.bag;
import static com.ixraro.rc_sdk.voice.ChatScreen.last;
import static com.ixraro.rc_sdk.voice.ChatScreen.next;
import static com.ixraro.rc_sdk.voice.ChatScreen.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.protocol.PageCount;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.protocol.SkillSet;
import com.ixraro.rc_sdk.Peer;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.res.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Questions and answers, user info, blocking and being muted in world chat, through the SDK's screens. */
@RunWith(RobolectricTestRunner.class)
public class WorldPeopleTest {
    ChatScreen screen;

    @Before
    public void setUp() throws Exception {
        // Each test starts from ChatScreen.reset, not from the requests and screens a previous
        // test left behind.
        ChatScreen.reset();
    }

    String rowText(String name) {
        // The cast fails with ClassCastException if that view in the newest row is not a TextView.
        return ((TextView) screen.lastRow(name)).getText().toString();
    }

    /** Taps a sender's name and returns the user popup once the server's answer has filled it. */
    Dialog popup(int position) {
        screen.row(position, "cy_username_tv1").performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup shows a progress bar until the server's answer arrives, so GONE means its
        // fields are filled.
        await("user info", () -> popup.findViewById(screen.id("cy_pb_load_progress")).getVisibility() == View.GONE);
        return popup;
    }

    /** Taps the popup's block icon and confirms; returns what the confirm dialog asked. */
    String toggleBlock(Dialog popup) {
        popup.findViewById(screen.id("cy_img_balck_list")).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(screen.id("cy_dialog_ok")).performClick();
        // The dialog's text is still read after OK closes it.
        return ((TextView) confirm.findViewById(screen.id("cy_dialog_content"))).getText().toString();
    }

    /** Job 3: ask, get an answer and adopt it; answer a question and hear that it was adopted. */
    @Test
    public void askAnswerAdopt() throws Exception {
        screen = new ChatScreen(3201);
        try (Peer bob = new Peer(4201, "peer4201", 2, 7)) {
            // The question button makes the next typed text go out as a question: bob receives it
            // with mode 1.
            screen.view("cy_tv_question").performClick();
            screen.type("when?");
            assertEquals(1, bob.awaitPush(ProtocolType.WORLD_MSG_REV).getRank().getItems(0).getMode());
            // Kind 2 with level 3201 and payload "u3201" makes this an answer to our user's
            // question, so it adds a second row.
            bob.say(bag(2, "at noon").setLevel(3201).setPayload("u3201").setSequence(1));
            await("answer row", () -> screen.count() == 2);
            assertEquals("peer4201回复了你的问题", screen.text("cy_tips"));
            assertEquals("采用", rowText("cy_btn_reply"));
            // Counting the adoption requests first lets next wait for this click's request and not
            // an older one.
            int asked = sent(ProtocolType.TAKE_ANSWER_BEST_REQ);
            synchronized (StandIns.chat) { // the stand-in answers under its own lock: held, the adoption times out
                screen.lastRow("cy_btn_reply").performClick();
                next(ProtocolType.TAKE_ANSWER_BEST_REQ, asked);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                screen.lastRow("cy_btn_reply").performClick();
            }
            next(ProtocolType.TAKE_ANSWER_BEST_REQ, asked + 1);
            await("adopted", () -> rowText("cy_btn_reply").equals("已采用"));
            // The adoption names the answerer, 4201, in the skill's second value, and bob is
            // pushed the same id.
            assertEquals(4201, last(ProtocolType.TAKE_ANSWER_BEST_REQ).getSkill().getSecondValue());
            assertEquals(4201, bob.awaitPush(ProtocolType.TAKE_ANSWER_BEST_NOTIFY).getMount().getPrimaryEndpoint().getVersion());

            // Kind 1 is a question from bob, so its row offers a reply button.
            bob.say(bag(1, "who?").setSequence(2));
            await("question row", () -> screen.count() == 3);
            screen.lastRow("cy_btn_reply").performClick();
            int before = sent(ProtocolType.SEND_WORLD_MSG_REQ);
            screen.type("me");
            RecordMessage answer = next(ProtocolType.SEND_WORLD_MSG_REQ, before).getBag();
            // The reply is kind 2 and carries the asker's id and name, e.g. "2 4201 peer4201 me".
            assertEquals("2 4201 peer4201 me", answer.getCount() + " " + answer.getLevel() + " "
                    + answer.getPayload().toStringUtf8() + " " + answer.getHeader().getName());
            assertEquals(2, screen.last().getScore());
            // Bob adopts our reply by naming our id 3201 and payload "u3201", which the screen
            // shows as a tip.
            bob.send(PlayerData.newBuilder().setType(ProtocolType.TAKE_ANSWER_BEST_REQ).setSkillSet(SkillSet
                    .newBuilderInstanceStatic().setFirstValue(0).setSecondValue(3201).setThirdValue(0).setPayload("u3201")));
            await("adoption tip", () -> screen.text("cy_tips").equals("您的回复已经被peer4201采纳"));
        }
    }

    /** Job 4: tapping a sender's name asks the server about that user and shows what comes back. */
    @Test
    public void userInfoPopup() throws Exception {
        screen = new ChatScreen(3401);
        try (Peer bob = new Peer(4401, "peer4401", 2, 7)) {
            // One kind-2 message and one plain one; the popup's answer count "1" and rate "0%"
            // match that single answer with nothing adopted.
            bob.say(bag(2, "an answer"));
            bob.say(bag(0, "hi"));
            await("rows", () -> screen.count() == 2);
            // Position 1 is bob's second row; either row names the same sender.
            Dialog popup = popup(1);
            assertEquals(4401, last(ProtocolType.VIEW_SDK_USER_INFO_REQ).getTitle().getValue());
            assertEquals("peer4401", ((TextView) popup.findViewById(screen.id("cy_tv_user_name"))).getText().toString());
            assertEquals("1", ((TextView) popup.findViewById(screen.id("cy_tv_answernumber"))).getText().toString());
            assertEquals("0%", ((TextView) popup.findViewById(screen.id("cy_tv_caiyonglv"))).getText().toString());
        }
    }

    /** Job 5 and its rule: a user blocked from the popup is muted on the server and filtered out until unblocked. */
    @Test
    public void blockFiltersUntilUnblocked() throws Exception {
        screen = new ChatScreen(3501);
        try (Peer bob = new Peer(4501, "peer4501", 1, 7); Peer carol = new Peer(4502, "peer4502", 2, 7)) {
            bob.say(bag(0, "hi"));
            await("row", () -> screen.count() == 1);
            Dialog popup = popup(0);
            assertEquals("确定屏蔽对方?", toggleBlock(popup));
            ImageView icon = (ImageView) popup.findViewById(screen.id("cy_img_balck_list"));
            // The icon switches to the masked drawable only after the block takes effect, so the
            // test waits for it.
            await("masked", () -> shadowOf(icon.getDrawable()).getCreatedFromResId()
                    == ResourceIds.getDrawableId(screen.activity, "cy_img_masked"));
            assertEquals(4501, last(ProtocolType.MUTE_ANOTHER_USER_REQ).getActivity().getValue());
            bob.say(bag(0, "hidden"));
            // Bob's own echo of "hidden" shows that the message has been broadcast; the count
            // reaching 2 only through carol's row shows the screen dropped it.
            bob.awaitPush(ProtocolType.WORLD_MSG_REV, p -> p.getRank().getItems(0).getHeader().getName().equals("hidden"));
            carol.say(bag(0, "seen"));
            await("carol's row", () -> screen.count() == 2);
            assertEquals("seen", screen.last().getGameLevelName());
            // Unblocking uses the same icon and confirm dialog, which now asks the opposite
            // question.
            assertEquals("是否解除屏蔽?", toggleBlock(popup(0)));
            await("unblocked tip", () -> screen.text("cy_tips").equals("已解除屏蔽"));
            bob.say(bag(0, "back"));
            await("bob's row", () -> screen.count() == 3);
            assertEquals("back", screen.last().getGameLevelName());
        }
    }

    /** Job 6 and its rule: five blockers stop sending for 30 s with a tip; a login elsewhere tells of the kick. */
    @Test
    public void mutedForAPeriodThenKicked() throws Exception {
        screen = new ChatScreen(3601);
        // Each blocker logs in, mutes 3601 and closes; five such requests reach the count that
        // starts the mute.
        for (int id = 4601; id <= 4605; id++) {
            try (Peer blocker = new Peer(id, "peer" + id, 1, 7)) {
                blocker.call(PlayerData.newBuilder().setType(ProtocolType.MUTE_ANOTHER_USER_REQ)
                        .setActivity(PageCount.newBuilder().setValue(3601)));
            }
        }
        await("five blockers", () -> CommonFuncation.getBlackListNum(screen.activity) == 5);
        int before = sent(ProtocolType.SEND_WORLD_MSG_REQ);
        screen.type("hello");
        // While muted, the message is not sent, and the fail mark and tip appear instead.
        assertEquals(View.VISIBLE, screen.view("cy_send_fail").getVisibility());
        assertEquals("您已经被5个用户屏蔽,您将在30秒内不能发言", screen.text("cy_tips"));
        // As if the mute had started 25 s, then 35 s ago.
        SpUtil.getInstance(screen.activity).putLong("blacktime", System.currentTimeMillis() - 25000);
        // An empty entry sends nothing new, so the only possible send is the held "hello"; at 25 s
        // it stays held.
        screen.type("");
        assertEquals(before, sent(ProtocolType.SEND_WORLD_MSG_REQ));
        SpUtil.getInstance(screen.activity).putLong("blacktime", System.currentTimeMillis() - 35000);
        // At 35 s the 30 s mute is over, and the held "hello" goes out and shows as a row.
        screen.type("");
        assertEquals("hello", next(ProtocolType.SEND_WORLD_MSG_REQ, before).getBag().getHeader().getName());
        assertEquals("hello", screen.last().getGameLevelName());

        // A second login with the screen's own id 3601 is what makes the screen show the kick tip.
        try (Peer again = new Peer(3601, "peer3601", 1, 7)) {
            await("kick tip", () -> screen.text("cy_tips").equals("帐号已在其他手机登录，\n请重新登录"));
        }
    }
}
