/*
 * Builds PageResult messages from an int index, at bit value 1 of bitField, and a nested
 * LoginResponse item, at bit value 2. Merging overwrites index when the source has one, and merges
 * item field by field when both sides have one. buildPartial hands both values and the bits to a
 * new PageResult. Stream input is parsed whole by PageResult.PARSER and then merged.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PageResult}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class DungeonBuilder
        extends GeneratedMessageLite.Builder<PageResult, DungeonBuilder> {
    private int bitField;
    private int index;
    /**
     * Starts as the shared default instance, so an unset item still holds an empty LoginResponse
     * rather than null.
     */
    private LoginResponse item = LoginResponse.getDefaultInstance();

    private DungeonBuilder() {
    }

    static DungeonBuilder create() {
        return new DungeonBuilder();
    }

    @Override
    public DungeonBuilder clear() {
        super.clear();
        bitField = 0;
        index = 0;
        item = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public DungeonBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PageResult getDefaultInstanceForType() {
        return PageResult.getDefaultInstance();
    }

    @Override
    public PageResult build() {
        PageResult result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageResult buildPartial() {
        PageResult result = new PageResult(this);
        result.index = index;
        // The item reference is shared with the message, not copied.
        result.item = item;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public DungeonBuilder mergeFrom(PageResult other) {
        if ((other.bitField & 1) == 1) {
            index = other.index;
        }
        if ((other.bitField & 2) == 2) {
            // Checks this builder's bit 2: if set, other.item is merged onto the current item
            // through LoginResponse.newBuilder(item); if clear, other.item replaces the default
            // outright.
            item = (bitField & 2) == 2
                    ? LoginResponse.newBuilder(item).mergeFrom(other.item).buildPartial()
                    : other.item;
        }
        // Example: this builder has bits 1 (index only), and other has bits 2 (item only); the
        // result keeps the index, takes other's item and has bits 3.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public DungeonBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PageResult parsed = null;
        try {
            parsed = (PageResult) PageResult.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PageResult) e.getUnfinishedMessage();
            // Rethrown after the finally block merges what was parsed before the error.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
