/*
 * Builds SkillSet messages from three ints and a payload, each with its own presence bit (1, 2, 4,
 * 8). Setters, merges from another SkillSet and stream parsing through SkillSet.PARSER all write
 * the same fields and OR bits into the mask. The payload is held as an Object: it starts as the
 * empty string, a setter stores a ByteString, and a merge stores whatever the source message
 * holds.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link SkillSet}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class SkillSetBuilder
        extends GeneratedMessageLite.Builder<SkillSet, SkillSetBuilder> {
    private int bitField;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    /**
     * Copied by reference in buildPartial and mergeFrom, with no conversion between String and
     * ByteString in this builder.
     */
    private Object payload = "";

    private SkillSetBuilder() {
    }

    static SkillSetBuilder create() {
        return new SkillSetBuilder();
    }

    @Override
    public SkillSetBuilder clear() {
        super.clear();
        bitField = 0;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        payload = "";
        return this;
    }

    @Override
    public SkillSetBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public SkillSet getDefaultInstanceForType() {
        return SkillSet.getDefaultInstance();
    }

    @Override
    public SkillSet build() {
        SkillSet result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SkillSet buildPartial() {
        SkillSet result = new SkillSet(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        result.payload = payload;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public SkillSetBuilder mergeFrom(SkillSet other) {
        // Example: other.bitField = 12 (8 + 4) copies thirdValue and payload and keeps the first
        // two values.
        if ((other.bitField & 1) == 1) {
            firstValue = other.firstValue;
        }
        if ((other.bitField & 2) == 2) {
            secondValue = other.secondValue;
        }
        if ((other.bitField & 4) == 4) {
            thirdValue = other.thirdValue;
        }
        if ((other.bitField & 8) == 8) {
            payload = other.payload;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public SkillSetBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        SkillSet parsed = null;
        try {
            parsed = (SkillSet) SkillSet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (SkillSet) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Merges on both paths before the exception leaves; a null unfinished message
                // merges nothing.
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Each setter ORs only its own bit, so setFirstValue(5).setThirdValue(7) gives bitField 5,
     * while secondValue stays 0 and unmarked.
     */
    public SkillSetBuilder setFirstValue(int value) {
        bitField |= 1;
        firstValue = value;
        return this;
    }

    public SkillSetBuilder setSecondValue(int value) {
        bitField |= 2;
        secondValue = value;
        return this;
    }

    public SkillSetBuilder setThirdValue(int value) {
        bitField |= 4;
        thirdValue = value;
        return this;
    }

    /**
     * Stores the ByteString as is and marks bit 8; the String overload below ends up here too.
     */
    public SkillSetBuilder setPayload(ByteString value) {
        bitField |= 8;
        payload = value;
        return this;
    }

    // Text goes in as UTF-8, the same bytes a string field would carry.
    public SkillSetBuilder setPayload(String value) {
        // Delegating means the String form also marks bit 8 and stores a ByteString, never the
        // String itself.
        return setPayload(ByteString.copyFromUtf8(value));
    }
}
