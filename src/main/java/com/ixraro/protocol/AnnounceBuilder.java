/*
 * Gathers page and size for a PageRequest, each with its own presence bit, and builds messages
 * from them. Values come in only through mergeFrom, either from a PageRequest or from a stream
 * that is parsed into one first. buildPartial copies both ints and the mask into a new
 * PageRequest, and build, clone and isInitialized all start from it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PageRequest}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class AnnounceBuilder
        extends GeneratedMessageLite.Builder<PageRequest, AnnounceBuilder> {
    /**
     * Bit 1 marks page and bit 2 marks size.
     */
    private int bitField0;
    private int page;
    private int size;

    private AnnounceBuilder() {
    }

    static AnnounceBuilder create() {
        return new AnnounceBuilder();
    }

    @Override
    public AnnounceBuilder clear() {
        super.clear();
        bitField0 = 0;
        page = 0;
        size = 0;
        return this;
    }

    @Override
    public AnnounceBuilder clone() {
        // Unset fields already hold 0, so the clone matches this builder even though mergeFrom
        // copies only flagged fields.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PageRequest getDefaultInstanceForType() {
        return PageRequest.getDefaultInstance();
    }

    @Override
    public PageRequest build() {
        PageRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageRequest buildPartial() {
        // Both ints and the mask are copied; the message keeps its own values if the builder
        // changes later.
        PageRequest result = new PageRequest(this);
        result.page = page;
        result.size = size;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway PageRequest on each call.
        return buildPartial().isInitialized();
    }

    @Override
    public AnnounceBuilder mergeFrom(PageRequest other) {
        // For example, suppose this builder has page 2 (bitField0 1) and other has only size 20
        // (bitField0 2). The result is page 2, size 20 and bitField0 3.
        if ((other.bitField0 & 1) == 1) {
            page = other.page;
        }
        if ((other.bitField0 & 2) == 2) {
            size = other.size;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public AnnounceBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PageRequest parsed = null;
        try {
            // The whole PageRequest is parsed before anything is merged; the merge happens in the
            // finally block.
            parsed = (PageRequest) PageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PageRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
