/*
 * Accumulates a RecordItem's five fields, four ints and an Object payload, with a presence mask of
 * bits 1 through 16 in field order. The stream form of mergeFrom parses a RecordItem through its
 * static parser and passes it to the message form, which copies the fields the source marks
 * present. buildPartial hands every value and the mask to a new RecordItem, and build adds an
 * initialization check on top.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link RecordItem}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class RecordItemBuilder
        extends GeneratedMessageLite.Builder<RecordItem, RecordItemBuilder> {
    /**
     * Presence mask shared with the message: buildPartial copies it over, and mergeFrom ORs the
     * source's bits into it.
     */
    private int bitField0;
    private int count;
    private int offset;
    private int limit;
    private int total;
    private Object payload = "";

    private RecordItemBuilder() {
    }

    static RecordItemBuilder create() {
        return new RecordItemBuilder();
    }

    @Override
    public RecordItemBuilder clear() {
        super.clear();
        bitField0 = 0;
        count = 0;
        offset = 0;
        limit = 0;
        total = 0;
        payload = "";
        return this;
    }

    @Override
    public RecordItemBuilder clone() {
        // The new builder is filled from a partial message, so it gets the same values and mask
        // without an initialization check.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public RecordItem getDefaultInstanceForType() {
        return RecordItem.getDefaultInstance();
    }

    @Override
    public RecordItem build() {
        RecordItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RecordItem buildPartial() {
        RecordItem result = new RecordItem(this);
        result.count = count;
        result.offset = offset;
        result.limit = limit;
        result.total = total;
        result.payload = payload;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public RecordItemBuilder mergeFrom(RecordItem other) {
        // Only present fields overwrite: with a mask of 16 here and 9 in other, count and total
        // are copied, payload is kept, and the mask becomes 25.
        if ((other.bitField0 & 1) == 1) {
            count = other.count;
        }
        if ((other.bitField0 & 2) == 2) {
            offset = other.offset;
        }
        if ((other.bitField0 & 4) == 4) {
            limit = other.limit;
        }
        if ((other.bitField0 & 8) == 8) {
            total = other.total;
        }
        if ((other.bitField0 & 16) == 16) {
            payload = other.payload;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public RecordItemBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // Remains null only when parsing throws without an unfinished message, and in that case
        // the finally block merges nothing.
        RecordItem parsed = null;
        try {
            parsed = (RecordItem) RecordItem.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (RecordItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
