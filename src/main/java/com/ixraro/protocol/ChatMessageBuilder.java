/*
 * Holds the amount, name and priority fields of a ChatMessageFactory message, each marked by a bit
 * in bitField0_. Values arrive through the three setters, through a merge from another message, or
 * through a stream parsed with ChatMessageFactory.PARSER. buildPartial copies the values and bits
 * into a new message, and build also checks isInitialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link ChatMessageFactory}. Holds the field values and presence bits until
 * buildPartial copies them into a new message; build also requires that message to be initialized.
 */
public final class ChatMessageBuilder
        extends GeneratedMessageLite.Builder<ChatMessageFactory, ChatMessageBuilder> {
    /**
     * Bit 1 is amount, 2 name, 4 priority. Example: setAmount(3).setPriority(2) leaves 5 (binary
     * 101), so name stays absent.
     */
    private int bitField0_;
    private int amount;
    /**
     * Typed Object to match the message field assigned in buildPartial; starts as an empty string.
     */
    private Object name = "";
    private int priority;

    private ChatMessageBuilder() {
    }

    static ChatMessageBuilder create() {
        return new ChatMessageBuilder();
    }

    @Override
    public ChatMessageBuilder clear() {
        super.clear();
        bitField0_ = 0;
        amount = 0;
        name = "";
        priority = 0;
        return this;
    }

    @Override
    public ChatMessageBuilder clone() {
        // Cloning through buildPartial copies the bits along with the values, so unset fields stay
        // unset in the clone.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ChatMessageFactory getDefaultInstanceForType() {
        return ChatMessageFactory.getDefaultInstance();
    }

    @Override
    public ChatMessageFactory build() {
        ChatMessageFactory result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ChatMessageFactory buildPartial() {
        // Values are written into the fresh message's fields after construction, and the bits are
        // copied with them.
        ChatMessageFactory result = new ChatMessageFactory(this);
        result.amount = amount;
        result.name = name;
        result.priority = priority;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ChatMessageBuilder mergeFrom(ChatMessageFactory other) {
        // Each field is taken from other only when its bit there is set, so a field absent in
        // other never wipes one set here.
        if ((other.bitField0_ & 1) == 1) {
            amount = other.amount;
        }
        if ((other.bitField0_ & 2) == 2) {
            name = other.name;
        }
        if ((other.bitField0_ & 4) == 4) {
            priority = other.priority;
        }
        // Bits are OR-ed, so a field present on either side stays present.
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public ChatMessageBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ChatMessageFactory parsed = null;
        try {
            parsed = (ChatMessageFactory) ChatMessageFactory.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ChatMessageFactory) e.getUnfinishedMessage();
            throw e;
        } finally {
            // On a clean parse this merges the full message; the finally block makes the same call
            // after a failure too.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public ChatMessageBuilder setAmount(int value) {
        bitField0_ |= 1;
        amount = value;
        return this;
    }

    public ChatMessageBuilder setName(String value) {
        bitField0_ |= 2;
        name = value;
        return this;
    }

    /**
     * Each setter sets its bit and then the value, and returns this for chaining, so a priority of
     * 0 still counts as present.
     */
    public ChatMessageBuilder setPriority(int value) {
        bitField0_ |= 4;
        priority = value;
        return this;
    }
}
