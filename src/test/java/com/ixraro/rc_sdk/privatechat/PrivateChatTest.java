/*
 * Robolectric tests that drive the SDK's private-chat screens as user ANN against the `chat`
 * server from StandIns, with Peer objects playing the other users. setUp clears process-wide state
 * left by earlier tests: the message bus's listeners, the DaoProvider and ChatDao statics and the
 * user ids, which come from `next`. It then logs in and records in `base` how many requests the
 * server already held. The helpers open the floating button's dialog and reach views by resource
 * name. They drain both the bus looper and the main looper, and poll `chat.getRequests()` past
 * `base`, so a test sees only the requests it caused. Each test acts through views, then checks
 * adapter rows, rows stored through ChatDao and the protocol requests the server recorded.
 */
package com.ixraro.rc_sdk.privatechat;

import static com.ixraro.rc_sdk.StandIns.chat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.TaggedMessage;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.Peer;
import com.ixraro.rc_sdk.StandIns;
import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.data.Badge;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.listener.MessageListener;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.ui.ChatPanel;
import com.ixraro.rc_sdk.ui.FloatButton;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;
import com.ixraro.media.MediaPlayService;
import com.ixraro.utils.AudioRecorder;
import com.ixraro.utils.pulltorefresh.PullToRefreshListView;
import com.ixraro.utils.res.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Private chat between Ann (the SDK) and Bob (a plain socket client) on the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    /** Fresh users each test, since the stand-in keeps its mailboxes for the whole run. */
    static int next = 7000;
    /**
     * Two new ids per test from `next`, e.g. 7000 and 7001 for the first setUp; tests that add Cid
     * or Dan take further ids, so later tests shift.
     */
    int ANN, BOB;
    Activity activity;
    /**
     * Kept as Object because it is only read reflectively from GTSDK's `floatWindow` and then used
     * as the source of further reflective reads.
     */
    Object button;
    /**
     * Typed as MessageListener so tests can call onResult the way the user-info popup does; it is
     * cast to Dialog to show it.
     */
    MessageListener dialog;
    View panel;
    /**
     * Request count before this test's login, so nth and read look only at
     * `chat.getRequests().subList(base, size)`.
     */
    int base;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ANN = next++;
        BOB = next++;
        // Taken before login, so requests the login sends fall inside this test's window.
        base = chat.getRequests().size();
        // Listeners registered by previous tests' screens would otherwise still receive bus
        // messages here; the map is cleared while holding the handler's monitor.
        Object bus = ReflectionHelpers.getField(MessageManager.getInstance(), "handler");
        synchronized (bus) {
            ReflectionHelpers.<Map<?, ?>>getField(bus, "listeners").clear();
        }
        // Nulling these statics stops this test from reaching the previous test's DAO objects
        // through them.
        for (String field : new String[] {"helper", "privateChatDao", "nearContactDao"}) {
            ReflectionHelpers.setStaticField(DaoProvider.class, field, null);
        }
        // The ChatDao singleton is dropped too, so ChatDao.getInstance() in this test yields a new
        // instance.
        ReflectionHelpers.setStaticField(ChatDao.class, "instance", null);
        activity = StandIns.login(ANN, "Ann", 7, 2);
    }

    /** The floating button as the game shows it, with its dialog; panel is the dialog's Private tab. */
    void open() {
        // Explicit chat is switched on before show, so the dialog and its private page exist when
        // the fields below are read.
        GTSDK.getInstance().setChatExplicit(true);
        GTSDK.getInstance().show(activity, 1);
        button = ReflectionHelpers.getField(GTSDK.getInstance(), "floatWindow");
        dialog = ReflectionHelpers.getField(button, "dialog");
        panel = ReflectionHelpers.getField(dialog, "privatePage");
    }

    /** Opens Bob's chat the way the user-info popup's private-chat button does, with the dialog showing. */
    void chatWithBob() {
        open();
        ((Dialog) dialog).show();
        // Bob's id, name and the 1 are passed exactly as in the other tests that open his chat;
        // settle then lets the page load his history.
        dialog.onResult(BOB, "Bob", 1);
        settle();
    }

    static void settle() {
        // Three rounds because work handled on one looper can post to the other, and a single pass
        // would leave the second hop undelivered.
        for (int i = 0; i < 3; i++) {
            shadowOf(MessageManager.getInstance().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    <T extends View> T view(View root, String name) {
        // The id is resolved from the layout name at run time, and the unchecked cast takes the
        // caller's target type.
        return (T) root.findViewById(ResourceIds.getViewId(activity, name));
    }

    String text(View root, String name) {
        return ((TextView) view(root, name)).getText().toString();
    }

    void confirm(String button) {
        // Clicks the named view inside whichever dialog Robolectric saw last, so it must run right
        // after the action that opened that dialog.
        view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    static void touch(View v, int action, float y) {
        // Both down time and event time are 0 and x is fixed at 10; only the action and y vary
        // between calls.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    static String item(ListView list, int i) {
        // The message text is read back through getGameLevelName, the same field the stored rows
        // are checked against.
        return ((UserInfo) list.getAdapter().getItem(i)).getGameLevelName();
    }

    ListView list(String name) {
        return ((PullToRefreshListView) view(panel, name)).getRefreshableView();
    }

    /** Binds row i of the list as the ListView would on layout. */
    View row(ListView list, int i) {
        // A null convertView makes the adapter inflate and bind a fresh row, so each call reflects
        // the item's current state without a layout pass.
        return list.getAdapter().getView(i, null, list);
    }

    List<UserInfo> stored(int peer) {
        return ChatDao.getInstance().loadChatMessages(activity, ANN, peer, null, 0);
    }

    /** Waits for the n-th request of the type sent in this test and returns it. */
    PlayerData nth(ProtocolType type, int n) {
        // Every poll rebuilds `got` from scratch, so the returned request is the n-th of that type
        // in this test, e.g. nth(SEND_ONE_TO_ONE_MSG_REQ, 2) waits until two sends exist and
        // returns the second.
        List<PlayerData> got = new ArrayList<>();
        StandIns.await(type + " " + n, () -> {
            got.clear();
            for (PlayerData p : chat.getRequests().subList(base, chat.getRequests().size())) {
                if (p.getState() == type) {
                    got.add(p);
                }
            }
            return got.size() >= n;
        });
        return got.get(n - 1);
    }

    /** Waits for the read seq to be sent in this test. */
    void read(int seq) {
        // Passes only once a read-seq update carrying exactly `seq` has been recorded; a lower seq
        // does not count.
        StandIns.await("read " + seq, () -> chat.getRequests().subList(base, chat.getRequests().size()).stream()
                .anyMatch(p -> p.getState() == ProtocolType.UPDATE_READ_MSG_SEQ && p.getSocial().getValue() == seq));
    }

    /** Job 1: from the popup's private-chat button, a text is sent, stored, marked sent; a timed-out one shows failed,
     *  also when the chat is opened again, and is resent on confirm. */
    @Test
    public void sendStoreMarkSentAndResendAfterFailure() throws Exception {
        chatWithBob();
        EditText input = view(panel, "cy_et_sendmessage");
        input.setText("hello bob");
        view(panel, "cy_send_btn").performClick();
        settle();
        ListView list = list("cy_privatechat_lv");
        // The row appears right after settle, before any answer from the server.
        assertEquals(1, list.getAdapter().getCount());
        TaggedMessage sent = nth(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ, 1).getInventory();
        // The send request carries the recipient id in the inventory count and the text in the
        // inner name.
        assertEquals(BOB + " hello bob", sent.getCount() + " " + sent.getInner().getName());
        // Stored page size 1 marks the message as sent.
        StandIns.await("stored as sent", () -> stored(BOB).size() == 1 && stored(BOB).get(0).getPageSize() == 1);
        assertEquals(View.GONE, view(row(list, 0), "cy_send_progressBar").getVisibility());

        synchronized (chat) { // the stand-in answers under its own lock: held, the send times out
            input.setText("are you there");
            view(panel, "cy_send_btn").performClick();
            settle();
            nth(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ, 2);
            // With the server lock held no answer arrives, and advancing the main looper by 10 s
            // lets the send's timeout fire, so the stored row turns to -1.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            assertEquals(-1, stored(BOB).get(1).getPageSize());
            assertEquals(View.VISIBLE, view(row(list, 1), "cy_send_fail_img").getVisibility());
        }
        // The top bar returns to the contact list; onResult then reopens Bob's chat, and the
        // failed mark must come back from storage.
        view(panel, "cy_top_rl").performClick();
        dialog.onResult(BOB, "Bob", 1);
        settle();
        View failed = view(row(list("cy_privatechat_lv"), 1), "cy_send_fail_img");
        assertEquals(View.VISIBLE, failed.getVisibility());
        SessionManager.getInstance().logout(); // logged out, the server refuses sends
        // Waiting for the logout request ensures the server has seen the logout before the resend
        // below.
        nth(ProtocolType.SDK_LOGOUT_REQ, 1);
        // The confirmed resend is the third send request and the typed "refused" the fourth, which
        // is why nth waits for 4.
        failed.performClick();
        confirm("cy_dialog_ok");
        ((EditText) view(panel, "cy_et_sendmessage")).setText("refused");
        view(panel, "cy_send_btn").performClick();
        settle();
        nth(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ, 4);
        UserInfo resent = (UserInfo) list("cy_privatechat_lv").getAdapter().getItem(1);
        // Waits until the resent row leaves page size 2 and the third stored row exists; all three
        // should then be -1.
        StandIns.await("refusals", () -> resent.getPageSize() != 2 && stored(BOB).size() == 3);
        assertEquals("-1 -1 -1", resent.getPageSize() + " " + stored(BOB).get(1).getPageSize() + " "
                + stored(BOB).get(2).getPageSize());
        // After logging back in, a fresh row is bound so its fail icon reflects the current state
        // before it is clicked.
        SessionManager.getInstance().login();
        view(row(list("cy_privatechat_lv"), 1), "cy_send_fail_img").performClick();
        confirm("cy_dialog_ok");
        // The fifth send carries the original text, showing the resend reuses the stored message.
        assertEquals("are you there", nth(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ, 5).getInventory().getInner().getName());
        StandIns.await("resent", () -> stored(BOB).get(1).getPageSize() == 1);
    }

    /** Job 2: Bob's three messages in one write, even before any floating button exists, are announced, pulled,
     *  stored and shown once each, their sender saved unread and the read seq sent; then Cid's marks the Private tab,
     *  joins its list and shows beside the button. */
    @Test
    public void receivedMessageIsPulledStoredAndShown() throws Exception {
        String[] texts = {"where are you?", "the match started", "call me"};
        // Cid's id is drawn from `next` like the others, so it has no mailbox from an earlier
        // test.
        try (Peer bob = new Peer(BOB, "Bob", 1); Peer cid = new Peer(next++, "Cid", 2)) {
            // The three letters are passed to one send call, so they arrive together.
            bob.send(Peer.letter(ANN, 0, texts[0], 0), Peer.letter(ANN, 0, texts[1], 0), Peer.letter(ANN, 0, texts[2], 0));
            // One pull request, starting at seq 1, covers all three letters.
            assertEquals(1, nth(ProtocolType.PULL_ONE_TO_ONE_MSG_REQ, 1).getBuff().getSeq());
            // Read seq 3 acknowledges the three letters; at this point no floating button has been
            // created.
            read(3);
            // The sender's name is kept in the stored row's avatar-url field.
            assertEquals("Bob", stored(BOB).get(0).getAvatarUrl());
            open();
            cid.send(ANN, 0, "still there?", 0);
            // Cid's letter is the fourth Ann received, so the read seq sent for it is 4.
            read(4);
        }
        StandIns.await("listed", () -> list("cy_contacts_lv").getAdapter().getCount() == 2);
        // Cid, saved last, is at index 0, so Bob is at 1; index 0 on the Badge is what marks him
        // unread here.
        Badge bob = (Badge) ChatDao.getInstance().loadFriends(activity, ANN).get(1);
        assertEquals("Bob unread", bob.getLabel() + (bob.getIndex() == 0 ? " unread" : ""));
        assertEquals(View.VISIBLE, view(row(list("cy_contacts_lv"), 0), "cy_redpoint_img").getVisibility());
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(dialog, "redPointImg")).getVisibility());
        assertEquals(500, (int) ReflectionHelpers.getField(button, "lastDuration"));
        UserInfo preview = ReflectionHelpers.getField(button, "latestMessage");
        // The preview reads as remark, then sender name from the avatar-url field, a colon and the
        // text.
        assertEquals("【私聊】Cid:still there?", preview.getRemark() + preview.getAvatarUrl() + ":" + preview.getGameLevelName());
        ((Dialog) dialog).show();
        dialog.onResult(BOB, "Bob", 1);
        settle();
        ListView page = list("cy_privatechat_lv");
        List<UserInfo> got = stored(BOB);
        // Three stored and three shown proves none was duplicated, even though Bob's messages
        // arrived before the button existed.
        assertEquals(3, got.size());
        assertEquals(3, page.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(texts[i], got.get(i).getGameLevelName());
            assertEquals(texts[i], item(page, i));
        }
    }

    /** Job 3: contacts come last-saved first with their unread mark; a tap opens the chat and clears the mark, the top
     *  bar goes back; a long press deletes after confirming. */
    @Test
    public void contactListOpensClearsAndDeletes() throws Exception {
        int cid = next++;
        // Bob is saved with 0 in the fifth argument and Cid with 1; the asserts below show 0 as an
        // unread mark on the row.
        DaoProvider.getNearContactDao(activity).saveContact(ANN, BOB, "Bob", 0, 0, 1);
        DaoProvider.getNearContactDao(activity).saveContact(ANN, cid, "Cid", 0, 1, 2);
        open();
        ((ChatPanel) panel).refreshList();
        ((Dialog) dialog).show();
        settle();
        ListView contacts = list("cy_contacts_lv");
        assertEquals(2, contacts.getAdapter().getCount());
        // Cid, saved last, is first.
        assertEquals("Cid", text(row(contacts, 0), "cy_username_tv"));
        assertEquals(View.GONE, view(row(contacts, 0), "cy_redpoint_img").getVisibility());
        assertEquals(View.VISIBLE, view(row(contacts, 1), "cy_redpoint_img").getVisibility());
        row(contacts, 1).performClick();
        settle();
        assertEquals("Bob", text(panel, "cy_user_name"));
        // Opening Bob's chat leaves his id in ChatDao.getOffset().
        assertEquals(BOB, ChatDao.getInstance().getOffset());
        view(panel, "cy_top_rl").performClick();
        settle();
        contacts = list("cy_contacts_lv");
        // Bob now heads the list with his mark cleared, since opening his chat re-saved him.
        assertEquals("Bob", text(row(contacts, 0), "cy_username_tv"));
        assertEquals(View.GONE, view(row(contacts, 0), "cy_redpoint_img").getVisibility());
        // getChildAt needs the list laid out, unlike row(), which binds a detached view.
        settle();
        contacts.getChildAt(1).performLongClick();
        confirm("cy_dialog_content");
        settle();
        assertEquals(1, contacts.getAdapter().getCount());
        assertEquals(1, ChatDao.getInstance().loadFriends(activity, ANN).size());
        DaoProvider.getNearContactDao(activity).saveContact(ANN, next++, "Dan", 0, 0, 3);
        // The bus message is processed on the bus looper; the next assert shows the visible list
        // is not yet updated.
        MessageManager.getInstance().sendEmptyMessage(4112);
        shadowOf(MessageManager.getInstance().getLooper()).idle();
        assertEquals(1, contacts.getAdapter().getCount()); // the drawn list changes only on the UI thread
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, contacts.getAdapter().getCount());
    }

    /** Job 4: the page shows the latest 20 stored messages oldest first, a pull-down prepends the older ones; block masks
     *  Bob, and a text to him waits until he is unmasked. */
    @Test
    public void historyPullDownAndBlock() throws Exception {
        for (int i = 0; i < 25; i++) {
            // Seqs 0 to 24 alternate Bob (even) and Ann (odd), with texts m0 to m24 and times one
            // second apart.
            DaoProvider.getPrivateChatDao(activity).saveMessage(i, ANN, BOB, i % 2 == 0 ? "Bob" : "Ann", 0, "m" + i,
                    String.valueOf(1700000000000L + i * 1000), 0, 1, 0, i % 2 == 0 ? BOB : ANN, 1, 1);
        }
        chatWithBob();
        ListView list = list("cy_privatechat_lv");
        assertEquals(20, list.getAdapter().getCount());
        // Only the newest 20 (m5 to m24) load, oldest first, so row 0 is m5.
        assertEquals("m5", item(list, 0));
        // Puts the list at its top, where a downward drag counts as a pull.
        list.setSelection(0);
        settle();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at y 10, then move and up at y 600: a 590-pixel drag down.
            touch(view(panel, "cy_privatechat_lv"), action, action == MotionEvent.ACTION_DOWN ? 10 : 600);
        }
        settle();
        // The pull prepends m0 to m4, giving all 25 in order.
        assertEquals(25, list.getAdapter().getCount());
        for (int i = 0; i < 25; i++) {
            assertEquals("m" + i, item(list, i));
        }
        view(panel, "cy_ban_btn").performClick();
        confirm("cy_dialog_ok");
        // The mute request names Bob in its activity value.
        assertEquals(BOB, nth(ProtocolType.MUTE_ANOTHER_USER_REQ, 1).getActivity().getValue());
        StandIns.await("masked", () -> OneToOneChatManager.getInstance().getRelationship(activity, ANN, BOB) == 1);
        try (Peer bob = new Peer(BOB, "Bob", 1)) {
            bob.send(ANN, 0, "masked", 0);
            // Waiting for the read-seq update shows Bob's letter was received and handled.
            nth(ProtocolType.UPDATE_READ_MSG_SEQ, 1);
        }
        // The newest stored row is still m24, so the masked letter was not stored.
        assertEquals("m24", stored(BOB).get(19).getGameLevelName());
        EditText input = view(panel, "cy_et_sendmessage");
        input.setText("hi");
        view(panel, "cy_send_btn").performClick();
        settle();
        // Binding the new row here lets the asserts below see the prompt dialog and the row's
        // state.
        row(list, 25);
        assertEquals("是否取消屏蔽", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "cy_dialog_content"));
        // The unsent row stays at page size 0 while the dialog asks.
        assertEquals(0, ((UserInfo) list.getAdapter().getItem(25)).getPageSize());
        confirm("cy_dialog_ok");
        row(list, 25);
        // After the confirm, the text goes out.
        assertEquals("hi", nth(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ, 2).getInventory().getInner().getName());
    }

    /** Job 4: a held-down recording whose upload fails shows failed, is uploaded and sent as voice on a confirmed
     *  resend; Bob's voice reply downloads and plays on tap. */
    @Test
    public void voiceRecordedResentAndPlayed() throws Exception {
        // Drops the singleton, so this test gets a new VoiceRecordManager instead of the previous
        // test's.
        ReflectionHelpers.setStaticField(VoiceRecordManager.class, "instance", null);
        String upload = ServerConfig.voiceUploadUrl;
        // The original address is kept in `upload` and restored before the resend; until then,
        // uploads fail, as the await below expects.
        ServerConfig.voiceUploadUrl = "http://127.0.0.1:9/voice";
        chatWithBob();
        view(panel, "cy_voice_btn").performClick();
        View hold = view(panel, "cy_hold_to_speak");
        // The finger stays at y 5000 for down, move and up, so the recording is never cancelled by
        // a slide up.
        touch(hold, MotionEvent.ACTION_DOWN, 5000);
        touch(hold, MotionEvent.ACTION_MOVE, 5000);
        AudioRecorder recorder = ReflectionHelpers.getField(VoiceRecordManager.getInstance(), "recorder");
        // A real 1.5 s hold, longer than the under-a-second recordings that are refused.
        Thread.sleep(1500);
        // This test installs no recorder shadow that writes audio, so the file the recorder points
        // at is filled by hand before release.
        Files.write(Paths.get(recorder.getFilePath()), "#!AMR\n voice".getBytes());
        touch(hold, MotionEvent.ACTION_UP, 5000);
        ListView list = list("cy_privatechat_lv");
        StandIns.await("failed", () -> list.getAdapter().getCount() == 1
                && ((UserInfo) list.getAdapter().getItem(0)).getPageSize() == -1);
        ServerConfig.voiceUploadUrl = upload;
        settle();
        // The row is taken from the laid-out list, which needs the settle above.
        view(list.getChildAt(0), "cy_send_fail_img").performClick();
        confirm("cy_dialog_ok");
        ChatMessageFactory voice = nth(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ, 1).getInventory().getInner();
        assertTrue(voice.getAmount() == 1 && voice.getPriority() >= 1);
        // Strips the upload address and its slash: for an address of length L, the file name
        // starts at index L+1.
        String name = voice.getName().substring(upload.length() + 1);
        assertEquals("#!AMR\n voice", new String(StandIns.http.getVoiceFile(name)));
        // Registers a 2000 ms duration for the cached file's path, so the shadow player can
        // prepare it when played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(ServerConfig.audioCachePath, name).getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));

        try (Peer bob = new Peer(BOB, "Bob", 1)) {
            bob.send(ANN, 1, voice.getName(), 2);
        }
        StandIns.await("shown", () -> list.getAdapter().getCount() == 2);
        settle();
        // The last child on screen is Bob's reply.
        view(list.getChildAt(list.getChildCount() - 1), "cy_audio_chatcontent").performClick();
        StandIns.await("playing", () -> ReflectionHelpers.getStaticField(MediaPlayService.class, "player") != null
                && ReflectionHelpers.<MediaPlayer>getStaticField(MediaPlayService.class, "player").isPlaying());
        assertEquals(1, stored(BOB).get(0).getPageCount());
    }

    /** Rules: with a second floating button (each login makes one) a pull still stores each message once; the open
     *  partner's messages are appended to the page once each, in order, and leave no unread contact. */
    @Test
    public void openChatGetsEachMessageOnceWithoutUnreadMark() throws Exception {
        chatWithBob();
        // A second button, as a second login makes, adds another listener on the same bus.
        new FloatButton(activity, 1);
        ListView list = list("cy_privatechat_lv");
        try (Peer bob = new Peer(BOB, "Bob", 1)) {
            bob.send(ANN, 0, "one", 0);
            StandIns.await("one", () -> list.getAdapter().getCount() == 1);
            // This empty bus message is sent between the two letters, with the second button
            // already in place.
            MessageManager.getInstance().sendEmptyMessage(4118);
            bob.send(ANN, 0, "two", 0);
            // The second read-seq update shows both letters were handled.
            nth(ProtocolType.UPDATE_READ_MSG_SEQ, 2);
        }
        settle();
        assertEquals(2, stored(BOB).size());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("two", item(list, 1));
        // No contact entry is left, so messages from the open partner raise no unread mark.
        assertEquals(0, ChatDao.getInstance().loadFriends(activity, ANN).size());
    }
}
