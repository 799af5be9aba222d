/*
 * Collects a nested LoginResponse, inner, and an integer count for NestedValueMessage, with
 * presence bits 1 and 2 kept in bitField. Merging copies only what the source marks present, and
 * it combines the two inner messages through a LoginResponse builder when both sides hold one.
 * Merging from a stream first parses a NestedValueMessage with its parser. buildPartial copies
 * inner, count and the mask into a new message. build adds the initialization check, and
 * isInitialized answers by building a partial message and asking it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link NestedValueMessage}. Holds the field values and presence bits until
 * buildPartial copies them into a new message; build also requires that message to be initialized.
 */
public final class GuildBuilder
        extends GeneratedMessageLite.Builder<NestedValueMessage, GuildBuilder> {
    /**
     * Bit 1 is inner and bit 2 is count; the mask is copied unchanged into every built message.
     */
    private int bitField;
    /**
     * Starts as the LoginResponse default instance, so buildPartial never hands over a null inner.
     */
    private LoginResponse inner = LoginResponse.getDefaultInstance();
    private int count;

    private GuildBuilder() {
    }

    static GuildBuilder create() {
        return new GuildBuilder();
    }

    @Override
    public GuildBuilder clear() {
        super.clear();
        bitField = 0;
        inner = LoginResponse.getDefaultInstance();
        count = 0;
        return this;
    }

    @Override
    public GuildBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public NestedValueMessage getDefaultInstanceForType() {
        return NestedValueMessage.getDefaultInstance();
    }

    @Override
    public NestedValueMessage build() {
        NestedValueMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public NestedValueMessage buildPartial() {
        NestedValueMessage result = new NestedValueMessage(this);
        result.inner = inner;
        result.count = count;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public GuildBuilder mergeFrom(NestedValueMessage other) {
        if ((other.bitField & 1) == 1) {
            // A merge of the two messages is needed only when both sides have inner; if this
            // builder has none, other.inner is taken directly.
            inner = (bitField & 1) == 1
                    ? LoginResponse.newBuilder(inner).mergeFrom(other.inner).buildPartial()
                    : other.inner;
        }
        // A count of 0 in other still overwrites when bit 2 is set, because presence decides, not
        // the value: merging {count=0, bit 2} into {count=9} gives 0.
        if ((other.bitField & 2) == 2) {
            count = other.count;
        }
        // Bits accumulate and are reset only by clear.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public GuildBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        NestedValueMessage parsed = null;
        try {
            parsed = (NestedValueMessage) NestedValueMessage.parser.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (NestedValueMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
