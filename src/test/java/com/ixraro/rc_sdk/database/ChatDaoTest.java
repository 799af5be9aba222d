/*
 * Robolectric tests of PrivateChatDao and NearContactDao over one ChatDbHelper per test, closed
 * afterwards: message order and paging by time, updates that change only the targeted row, and
 * contacts replaced, reordered and deleted.
 */
package com.ixraro.rc_sdk.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatDaoTest {

	private ChatDbHelper helper;
	private PrivateChatDao messages;
	private NearContactDao contacts;

	@Before
	public void setUp() {
		helper = new ChatDbHelper(RuntimeEnvironment.getApplication());
		messages = new PrivateChatDao(helper);
		contacts = new NearContactDao(helper);
	}

	@After
	public void tearDown() {
		helper.close();
	}

	private void save(int friend, String time, String content) {
		// Fixes user 7 and every other field, so the tests vary only friend, time and content.
		messages.saveMessage(1L, 7, friend, "me", 0L, content, time, 0, 0, 1, 7, 1, 1);
	}

	private static List<String> contents(Cursor c) {
		List<String> list = new ArrayList<String>();
		while (c.moveToNext()) {
			list.add(c.getString(c.getColumnIndex("content")));
		}
		c.close();
		return list;
	}

	@Test
	public void messagesComeBackNewestFirstPagedByTime() {
		save(9, "1000000000003", "c");
		// Twelve digits: as text this sorts after the others, yet the results put it oldest, so
		// times compare as numbers.
		save(9, "999999999999", "a");
		save(9, "1000000000002", "b");
		save(8, "1000000000004", "other chat");

		// No start time and a limit of 2 give the newest two of friend 9; friend 8's row never
		// appears.
		assertEquals(Arrays.asList("c", "b"), contents(messages.queryMessages(7, 9, null, 2)));
		// A start time excludes its own message: c is not returned.
		assertEquals(Arrays.asList("b", "a"), contents(messages.queryMessages(7, 9, "1000000000003", 20)));
		// Lower bound exclusive, upper bound inclusive: a is dropped, c is kept.
		assertEquals(Arrays.asList("c", "b"), contents(messages.queryMessagesByTime(7, 9, "999999999999", "1000000000003")));
		// A null lower bound means no lower limit.
		assertEquals(Arrays.asList("b", "a"), contents(messages.queryMessagesByTime(7, 9, null, "1000000000002")));
	}

	@Test
	public void messageUpdatesTouchOnlyTheirRows() {
		save(9, "100", "mine");
		messages.saveMessage(5L, 7, 9, "him", 1L, "voice", "200", 3, 1, 0, 9, -1, 0);
		messages.updateSender(9, 9, 2);
		messages.updateSession(7, 9, "200");
		messages.markSendRetried("200");

		// Newest first, so the row at time 200 comes before the one at 100.
		Cursor c = messages.queryMessages(7, 9, null, 20);
		c.moveToFirst();
		assertEquals("voice", c.getString(c.getColumnIndex("content")));
		assertEquals(2, c.getInt(c.getColumnIndex("sex")));
		assertEquals(1, c.getInt(c.getColumnIndex("voice_play_status")));
		assertEquals(1, c.getInt(c.getColumnIndex("send_status")));
		assertEquals(3, c.getInt(c.getColumnIndex("voice_duration")));
		c.moveToNext();
		// The older row keeps its original sex of 1.
		assertEquals(1, c.getInt(c.getColumnIndex("sex")));
		c.close();
	}

	@Test
	public void contactIsReplacedMovedToFrontAndDeleted() {
		contacts.saveContact(7, 9, "nine", 0, 0, 1);
		contacts.saveContact(7, 8, "eight", 0, 1, 2);
		// Saving 9 again replaces its row and moves it ahead of 8.
		contacts.saveContact(7, 9, "nine", 1, 1, 1);
		// Another user's contact does not count toward user 7's friends.
		contacts.saveContact(6, 9, "nine", 0, 0, 1);

		Cursor c = contacts.queryFriends(7);
		assertEquals(2, c.getCount());
		c.moveToFirst();
		assertEquals(9, c.getInt(c.getColumnIndex("fuid")));
		assertEquals("nine", c.getString(c.getColumnIndex("fnickname")));
		assertEquals(1, c.getInt(c.getColumnIndex("isread")));
		c.close();
		c = contacts.queryRelationship(7, 9);
		c.moveToFirst();
		assertEquals(1, c.getInt(c.getColumnIndex("relationship")));
		c.close();

		contacts.deleteContact(7, 9);
		c = contacts.queryFriends(7);
		assertEquals(1, c.getCount());
		c.close();
	}
}
