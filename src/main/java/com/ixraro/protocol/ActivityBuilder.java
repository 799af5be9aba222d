/*
 * Holds the single int field of a PageCount, flagged by bit 1 of bitField, and turns it into
 * messages. setValue and both mergeFrom overloads change the value and its bit together.
 * buildPartial copies both into a new PageCount, which build, clone and isInitialized rely on.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PageCount}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ActivityBuilder
        extends GeneratedMessageLite.Builder<PageCount, ActivityBuilder> {
    /**
     * Only bit 1 has a meaning here; value is treated as present only while that bit is on.
     */
    private int bitField;
    private int value;

    private ActivityBuilder() {
    }

    static ActivityBuilder create() {
        return new ActivityBuilder();
    }

    @Override
    public ActivityBuilder clear() {
        super.clear();
        bitField = 0;
        value = 0;
        return this;
    }

    @Override
    public ActivityBuilder clone() {
        // The copy gets value only when bit 1 is set. Otherwise value is still 0 here, so both
        // builders match.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PageCount getDefaultInstanceForType() {
        return PageCount.getDefaultInstance();
    }

    @Override
    public PageCount build() {
        PageCount result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageCount buildPartial() {
        // The mask is copied along with value, so the message knows whether value was set.
        PageCount result = new PageCount(this);
        result.value = value;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Allocates a PageCount on every call.
        return buildPartial().isInitialized();
    }

    @Override
    public ActivityBuilder mergeFrom(PageCount other) {
        // A set field in other wins, and an unset one leaves value alone. For example, with value
        // 3 here and other setting 9, the result is value 9 with bitField 1.
        if ((other.bitField & 1) == 1) {
            value = other.value;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public ActivityBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PageCount parsed = null;
        try {
            parsed = (PageCount) PageCount.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PageCount) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * The bit is set for any value, 0 included, so a later mergeFrom from the built message copies
     * it.
     */
    public ActivityBuilder setValue(int value) {
        bitField |= 1;
        this.value = value;
        return this;
    }
}
