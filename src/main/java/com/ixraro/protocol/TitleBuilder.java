/*
 * Builds Title messages that hold a single int value. setValue or mergeFrom write value_ and set
 * bit 1 of bitField0, and buildPartial copies both into a new Title. build, clone and
 * isInitialized all go through buildPartial. The stream mergeFrom parses a whole Title and then
 * merges it by the same rule as a message merge.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Title}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class TitleBuilder
        extends GeneratedMessageLite.Builder<Title, TitleBuilder> {
    /**
     * Bit 1 records that value_ was set, even to 0, and buildPartial passes it on unchanged.
     */
    private int bitField0;
    private int value_;

    private TitleBuilder() {
    }

    static TitleBuilder create() {
        return new TitleBuilder();
    }

    @Override
    public TitleBuilder clear() {
        super.clear();
        bitField0 = 0;
        value_ = 0;
        return this;
    }

    @Override
    public TitleBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Title getDefaultInstanceForType() {
        return Title.getDefaultInstance();
    }

    @Override
    public Title build() {
        Title result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Title buildPartial() {
        Title result = new Title(this);
        result.value_ = value_;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway Title on each call just to ask it.
        return buildPartial().isInitialized();
    }

    @Override
    public TitleBuilder mergeFrom(Title other) {
        if ((other.bitField0 & 1) == 1) {
            // Only a set value overwrites: a Title with bit 1 clear leaves value_ as it was, while
            // one with bit 1 and value 7 makes it 7 whatever it held.
            value_ = other.value_;
        }
        // Bits only accumulate here; only clear() resets them.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public TitleBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Title parsed = null;
        try {
            parsed = (Title) Title.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Title) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Any other IOException leaves parsed null, so nothing is merged then.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Setting bit 1 is what lets a later merge of this builder's message carry the value over,
     * even when it is 0.
     */
    public TitleBuilder setValue(int value) {
        bitField0 |= 1;
        value_ = value;
        return this;
    }
}
