/*
 * Builds a PrivateMessage from seq, senderId, senderName and content, with presence bits 1, 2, 4
 * and 8. Setters store a value and set its bit. buildPartial hands the values and the mask to a
 * new message, and build also rejects a result whose present content is uninitialized. mergeFrom
 * copies present scalar fields, merges content field by field when both sides have it, and ORs the
 * masks. Parsing from a stream feeds the parsed message, even a partial one, through that merge.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PrivateMessage}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class PrivateMessageBuilder
        extends GeneratedMessageLite.Builder<PrivateMessage, PrivateMessageBuilder> {
    private int bitField0;
    private int seq;
    private int senderId;
    /**
     * Holds a String from setSenderName, or whatever object mergeFrom copied from a message, which
     * may be a ByteString.
     */
    private Object senderName = "";
    /**
     * Starts at the default instance, so content is never null even when bit 8 is clear.
     */
    private Text content = Text.getDefaultInstance();

    private PrivateMessageBuilder() {
    }

    static PrivateMessageBuilder create() {
        return new PrivateMessageBuilder();
    }

    @Override
    public PrivateMessageBuilder clear() {
        super.clear();
        bitField0 = 0;
        seq = 0;
        senderId = 0;
        senderName = "";
        content = Text.getDefaultInstance();
        return this;
    }

    @Override
    public PrivateMessageBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PrivateMessage getDefaultInstanceForType() {
        return PrivateMessage.getDefaultInstance();
    }

    @Override
    public PrivateMessage build() {
        PrivateMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PrivateMessage buildPartial() {
        PrivateMessage result = new PrivateMessage(this);
        result.seq = seq;
        result.senderId = senderId;
        result.senderName = senderName;
        // The same references are handed over to the message; nothing is copied.
        result.content = content;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public PrivateMessageBuilder mergeFrom(PrivateMessage other) {
        if ((other.bitField0 & 1) == 1) {
            seq = other.seq;
        }
        if ((other.bitField0 & 2) == 2) {
            senderId = other.senderId;
        }
        if ((other.bitField0 & 4) == 4) {
            senderName = other.senderName;
        }
        if ((other.bitField0 & 8) == 8) {
            // If both sides have content, the two Texts are combined by a Text builder. Otherwise
            // the other's content simply replaces the default.
            content = (bitField0 & 8) == 8
                    ? Text.newBuilderFrom(content).mergeFrom(other.content).buildPartial()
                    : other.content;
        }
        // The masks are ORed, so a field that is present once stays present until clear.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public PrivateMessageBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PrivateMessage parsed = null;
        try {
            parsed = (PrivateMessage) PrivateMessage.parser.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PrivateMessage) e.getUnfinishedMessage();
            // Rethrown after the finally block has merged the fields parsed before the error.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public PrivateMessageBuilder setSeq(int value) {
        bitField0 |= 1;
        seq = value;
        return this;
    }

    public PrivateMessageBuilder setSenderId(int value) {
        bitField0 |= 2;
        senderId = value;
        return this;
    }

    public PrivateMessageBuilder setSenderName(String value) {
        // Null is refused before the bit is set, so the builder stays unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4;
        senderName = value;
        return this;
    }

    public PrivateMessageBuilder setContent(TextBuilder builderForValue) {
        // The given builder is built first, so an uninitialized Text throws here, before bit 8 is
        // set.
        content = builderForValue.build();
        bitField0 |= 8;
        return this;
    }
}
