/*
 * Accumulates the seven fields of a RecordMessage: a nested header message, several ints, a long
 * timestamp, a payload and a sequence number, each flagged by one bit of bitField. The setters and
 * both mergeFrom overloads update a field together with its bit. buildPartial copies every field
 * and the mask into a new RecordMessage, which build, clone and isInitialized rely on. The header
 * is the one field that is merged recursively instead of replaced.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link RecordMessage}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class BagBuilder
        extends GeneratedMessageLite.Builder<RecordMessage, BagBuilder> {
    /**
     * Bits: 1 header, 2 count, 4 timestamp, 8 flags, 16 level, 32 payload, 64 sequence.
     */
    private int bitField;
    /**
     * Starts as the ChatMessageFactory default instance rather than null, so buildPartial always
     * hands the message a header object.
     */
    private ChatMessageFactory header = ChatMessageFactory.getDefaultInstance();
    private int count;
    private long timestamp;
    private int flags;
    private int level;
    /**
     * Declared Object and starting as the empty string; both setPayload overloads store a
     * ByteString.
     */
    private Object payload = "";
    private int sequence;

    private BagBuilder() {
    }

    static BagBuilder create() {
        return new BagBuilder();
    }

    @Override
    public BagBuilder clear() {
        super.clear();
        bitField = 0;
        header = ChatMessageFactory.getDefaultInstance();
        count = 0;
        timestamp = 0L;
        flags = 0;
        level = 0;
        payload = "";
        sequence = 0;
        return this;
    }

    @Override
    public BagBuilder clone() {
        // Unflagged fields still hold their defaults, so the clone matches this builder, header
        // included.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public RecordMessage getDefaultInstanceForType() {
        return RecordMessage.getDefaultInstance();
    }

    @Override
    public RecordMessage build() {
        RecordMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RecordMessage buildPartial() {
        // Values and the header object are passed by reference or copied by value; the mask goes
        // last so the message reports the same fields as set.
        RecordMessage result = new RecordMessage(this);
        result.header = header;
        result.count = count;
        result.timestamp = timestamp;
        result.flags = flags;
        result.level = level;
        result.payload = payload;
        result.sequence = sequence;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Each call builds a throwaway RecordMessage to answer.
        return buildPartial().isInitialized();
    }

    @Override
    public BagBuilder mergeFrom(RecordMessage other) {
        if ((other.bitField & 1) == 1) {
            // When both sides have a header, the two are merged field by field through a
            // ChatMessageFactory builder, so header fields absent from other survive. When this
            // builder has no header yet, other's header object is taken as is.
            header = (bitField & 1) == 1
                    ? ChatMessageFactory.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        if ((other.bitField & 2) == 2) {
            count = other.count;
        }
        if ((other.bitField & 4) == 4) {
            timestamp = other.timestamp;
        }
        if ((other.bitField & 8) == 8) {
            flags = other.flags;
        }
        if ((other.bitField & 16) == 16) {
            level = other.level;
        }
        if ((other.bitField & 32) == 32) {
            payload = other.payload;
        }
        if ((other.bitField & 64) == 64) {
            sequence = other.sequence;
        }
        // The OR keeps bits that are set here but missing in other, so the mask only grows until
        // clear.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public BagBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        RecordMessage parsed = null;
        try {
            // The whole RecordMessage, nested header included, is parsed before the finally block
            // merges it.
            parsed = (RecordMessage) RecordMessage.parser.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (RecordMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public BagBuilder setHeader(ChatMessageBuilder builderForValue) {
        // build runs before anything is stored, so if it throws, neither header nor bitField
        // changes.
        header = builderForValue.build();
        bitField |= 1;
        return this;
    }

    public BagBuilder setCount(int value) {
        bitField |= 2;
        count = value;
        return this;
    }

    /**
     * Returns the stored value whether or not bit 2 is set; an unset count reads as 0.
     */
    public int getCount() {
        return count;
    }

    /**
     * Stored as a long and flagged with bit 4; no range check is made.
     */
    public BagBuilder setTimestamp(long value) {
        bitField |= 4;
        timestamp = value;
        return this;
    }

    public BagBuilder setFlags(int value) {
        bitField |= 8;
        flags = value;
        return this;
    }

    public BagBuilder setLevel(int value) {
        bitField |= 16;
        level = value;
        return this;
    }

    public BagBuilder setPayload(ByteString value) {
        bitField |= 32;
        payload = value;
        return this;
    }

    // Text goes in as UTF-8, the same bytes a string field would carry.
    public BagBuilder setPayload(String value) {
        // For example, "é" becomes the two bytes 0xC3 0xA9, and bit 32 is set by the overload this
        // calls.
        return setPayload(ByteString.copyFromUtf8(value));
    }

    /**
     * Bit 64; like every setter here, it marks the field present even when the value is 0.
     */
    public BagBuilder setSequence(int value) {
        bitField |= 64;
        sequence = value;
        return this;
    }
}
