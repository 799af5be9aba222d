/*
 * Collects a PageInfo's three int fields, page, size and total, with presence bits 1, 2 and 4 of
 * bitField0. buildPartial copies them and the bit word into a message made from this builder.
 * mergeFrom overwrites only the fields the other message marks present. The stream merge parses
 * with PageInfo.parser and also folds in a partial result left by a failed parse.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PageInfo}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class PageInfoBuilder
        extends GeneratedMessageLite.Builder<PageInfo, PageInfoBuilder> {
    private int bitField0;
    private int page;
    private int size;
    private int total;

    private PageInfoBuilder() {
    }

    static PageInfoBuilder create() {
        return new PageInfoBuilder();
    }

    @Override
    public PageInfoBuilder clear() {
        super.clear();
        bitField0 = 0;
        page = 0;
        size = 0;
        total = 0;
        return this;
    }

    @Override
    public PageInfoBuilder clone() {
        // Goes through a built message into a fresh builder whose bits start at 0, so every
        // present field is copied over.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PageInfo getDefaultInstanceForType() {
        return PageInfo.getDefaultInstance();
    }

    @Override
    public PageInfo build() {
        PageInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageInfo buildPartial() {
        PageInfo result = new PageInfo(this);
        result.page = page;
        result.size = size;
        result.total = total;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Each call allocates a message just to answer the question.
        return buildPartial().isInitialized();
    }

    @Override
    public PageInfoBuilder mergeFrom(PageInfo other) {
        if ((other.bitField0 & 1) == 1) {
            page = other.page;
        }
        if ((other.bitField0 & 2) == 2) {
            size = other.size;
        }
        if ((other.bitField0 & 4) == 4) {
            total = other.total;
        }
        // Example: this builder has bitField0 = 1 with page 3, and the other has bitField0 = 2
        // with size 20. The result keeps page 3, takes size 20, and its bits become 3.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public PageInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PageInfo parsed = null;
        try {
            parsed = (PageInfo) PageInfo.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PageInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsed is null only when the exception carried no partial message.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
