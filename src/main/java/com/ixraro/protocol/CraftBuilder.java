/*
 * Builds Pagination messages from two int fields, pageNo and pageSize, with presence in bit values
 * 1 and 2 of bitField0. Values and bits move together. buildPartial copies all three into a new
 * Pagination, and both mergeFrom overloads copy only the fields whose bits are set in the source,
 * then OR the bits in. Stream input is first parsed whole by Pagination.PARSER.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Pagination}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class CraftBuilder
        extends GeneratedMessageLite.Builder<Pagination, CraftBuilder> {
    private int bitField0;
    /**
     * Defaults to 0 while absent; the presence bit, not the value, decides whether the field is
     * set.
     */
    private int pageNo;
    private int pageSize;

    private CraftBuilder() {
    }

    static CraftBuilder create() {
        return new CraftBuilder();
    }

    @Override
    public CraftBuilder clear() {
        super.clear();
        bitField0 = 0;
        pageNo = 0;
        pageSize = 0;
        return this;
    }

    @Override
    public CraftBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Pagination getDefaultInstanceForType() {
        return Pagination.getDefaultInstance();
    }

    @Override
    public Pagination build() {
        Pagination result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Pagination buildPartial() {
        Pagination result = new Pagination(this);
        result.pageNo = pageNo;
        result.pageSize = pageSize;
        // Copied along with the values so the message can tell set fields from defaults.
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public CraftBuilder mergeFrom(Pagination other) {
        // Example: this builder has pageNo 2 (bits 1), and other has only pageSize 20 (bits 2);
        // the result is pageNo 2, pageSize 20 and bits 3.
        if ((other.bitField0 & 1) == 1) {
            pageNo = other.pageNo;
        }
        if ((other.bitField0 & 2) == 2) {
            pageSize = other.pageSize;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public CraftBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Pagination parsed = null;
        try {
            parsed = (Pagination) Pagination.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Pagination) e.getUnfinishedMessage();
            // Rethrown after the finally block merges whatever was parsed before the error.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
