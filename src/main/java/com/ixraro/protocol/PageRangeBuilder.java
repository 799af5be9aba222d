/*
 * Collects a PageRange's start and end values with presence bits 1 and 2 of bitField, and copies
 * them into a message made from this builder when buildPartial runs. Merging from a message or a
 * stream replaces only the values the source marks present, and a failed parse still merges
 * whatever was read before the exception propagates.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PageRange}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class PageRangeBuilder
        extends GeneratedMessageLite.Builder<PageRange, PageRangeBuilder> {
    private int bitField;
    private int start;
    private int end;

    private PageRangeBuilder() {
    }

    static PageRangeBuilder create() {
        return new PageRangeBuilder();
    }

    @Override
    public PageRangeBuilder clear() {
        super.clear();
        bitField = 0;
        start = 0;
        end = 0;
        return this;
    }

    @Override
    public PageRangeBuilder clone() {
        // A fresh builder with no bits set takes every present value from the built copy.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PageRange getDefaultInstanceForType() {
        return PageRange.getDefaultInstance();
    }

    @Override
    public PageRange build() {
        PageRange result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageRange buildPartial() {
        PageRange result = new PageRange(this);
        result.start = start;
        result.end = end;
        // The bit word is copied along with the values, because it alone says which of them are
        // present.
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public PageRangeBuilder mergeFrom(PageRange other) {
        if ((other.bitField & 1) == 1) {
            start = other.start;
        }
        if ((other.bitField & 2) == 2) {
            end = other.end;
        }
        // Example: this builder holds start 5 with bit 1, and the other holds start 7 and end 9
        // with bits 3. The result is start 7, end 9, bits 3; the other's start wins because it is
        // present there.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public PageRangeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PageRange parsed = null;
        try {
            parsed = (PageRange) PageRange.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PageRange) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Merging happens in finally, so it runs before a parse exception leaves this
                // method.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
