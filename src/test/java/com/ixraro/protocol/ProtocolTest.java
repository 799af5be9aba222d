/*
 * Protobuf tests of the wire classes: round trips of a world-chat request, order and merging of
 * repeated private messages, the required-field check on build, and skipping of unknown fields.
 * Builders, parsers and CodedOutputStream are used directly, with no SDK or network involved.
 */
package com.ixraro.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ProtocolTest {

    @Test
    public void worldChatRequestRoundTrips() throws Exception {
        // A non-ASCII name checks that strings survive UTF-8 encoding and decoding.
        ChatMessageBuilder chat = ChatMessageFactory.newBuilder().setAmount(1).setName("hello \u4e16\u754c")
                .setPriority(2);
        BagBuilder record = RecordMessage.newBuilder().setHeader(chat).setCount(3).setTimestamp(1700000000123L);
        // Nested builders are passed as they are, so build() builds the record and chat header
        // too; setType is read back through getState and setRecord through getBag.
        PlayerData request = PlayerData.newBuilder().setType(ProtocolType.SEND_WORLD_MSG_REQ).setTimestamp(42L)
                .setRecord(record).build();

        PlayerData read = (PlayerData) PlayerData.PARSER.parseFrom(request.toByteArray());

        assertEquals(ProtocolType.SEND_WORLD_MSG_REQ, read.getState());
        assertEquals(42L, read.getTimestamp());
        assertEquals(3, read.getBag().getCount());
        assertEquals(1700000000123L, read.getBag().getTimestamp());
        ChatMessageFactory message = read.getBag().getHeader();
        assertEquals(1, message.getAmount());
        assertEquals("hello \u4e16\u754c", message.getName());
        assertEquals(2, message.getPriority());
        // Re-encoding through toBuilder must give the same bytes, so nothing is lost or reordered
        // when parsing.
        assertArrayEquals(request.toByteArray(), read.toBuilder().build().toByteArray());
    }

    @Test
    public void friendListMessagesKeepTheirOrder() throws Exception {
        FriendListBuilder builder = FriendList.newBuilder();
        // The sequence numbers are deliberately unsorted, so the checks below prove wire order is
        // kept rather than sorted.
        for (int seq : new int[] {7, 3, 5}) {
            builder.addMessage(PrivateMessage.newBuilder().setSeq(seq));
        }
        byte[] bytes = builder.build().toByteArray();

        FriendList read = (FriendList) FriendList.parser.parseFrom(bytes);
        // Merging the same bytes twice appends to the repeated field instead of replacing it: 3 +
        // 3 gives 6 messages.
        FriendList twice = FriendList.newBuilder().mergeFrom(bytes).mergeFrom(bytes).build();

        assertEquals(3, read.getMessageCount());
        assertEquals(7, read.getMessage(0).getSeq());
        assertEquals(3, read.getMessage(1).getSeq());
        assertEquals(5, read.getMessage(2).getSeq());
        assertEquals(6, twice.getMessageCount());
        // Index 3 is the first message of the second copy, so it repeats seq 7, and index 5
        // repeats seq 5.
        assertEquals(7, twice.getMessage(3).getSeq());
        assertEquals(5, twice.getMessage(5).getSeq());
    }

    @Test(expected = UninitializedMessageException.class)
    public void buildRefusesMissingRequiredFields() {
        // RecordMessage requires header, count and timestamp; only count is set.
        RecordMessage.newBuilder().setCount(1).build();
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        // Fields 1 and 2 carry the state and timestamp that PlayerData knows; fields 6 and 999 are
        // written between them to be skipped.
        output.writeEnum(1, ProtocolType.HEART_BEAT.getNumber());
        output.writeString(6, "no such field");
        output.writeUInt64(999, 12345L);
        output.writeUInt64(2, 9L);
        output.flush();

        PlayerData read = (PlayerData) PlayerData.PARSER.parseFrom(bytes.toByteArray());

        assertEquals(ProtocolType.HEART_BEAT, read.getState());
        assertEquals(9L, read.getTimestamp());
        byte[] known = PlayerData.newBuilder().setType(ProtocolType.HEART_BEAT).setTimestamp(9L).build().toByteArray();
        // Matching the bytes of a message built from only state and timestamp shows the skipped
        // fields are dropped, not carried over when re-encoding.
        assertArrayEquals(known, read.toByteArray());
    }
}
