/*
 * Collects a single int field for Count, with its presence tracked by bit value 1 of bitField0,
 * and passes both to a new Count in buildPartial. Stream input is parsed whole by Count.PARSER,
 * and the result is merged in the same way as a message passed directly to mergeFrom.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Count}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class CountBuilder
        extends GeneratedMessageLite.Builder<Count, CountBuilder> {
    private int bitField0;
    private int count;

    private CountBuilder() {
    }

    static CountBuilder create() {
        return new CountBuilder();
    }

    @Override
    public CountBuilder clear() {
        super.clear();
        bitField0 = 0;
        // Zero matches the default, and with the bit cleared the field counts as absent.
        count = 0;
        return this;
    }

    @Override
    public CountBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Count getDefaultInstanceForType() {
        return Count.getDefaultInstance();
    }

    @Override
    public Count build() {
        Count result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Count buildPartial() {
        Count result = new Count(this);
        result.count = count;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a new message on each call; the answer is whatever Count.isInitialized returns.
        return buildPartial().isInitialized();
    }

    @Override
    public CountBuilder mergeFrom(Count other) {
        // A set value in other replaces this one; an unset one, even a zero, leaves it. Example:
        // builder count 7 with the bit set, other count 0 with the bit clear, gives count 7 and
        // bits 1.
        if ((other.bitField0 & 1) == 1) {
            count = other.count;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public CountBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Count parsed = null;
        try {
            // parsePartialFrom does not check initialization; build does that later.
            parsed = (Count) Count.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Count) e.getUnfinishedMessage();
            // Rethrown after the finally block merges the fields read before the failure.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
