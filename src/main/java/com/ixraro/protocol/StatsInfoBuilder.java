/*
 * Builds Item messages from four int fields, each with a presence bit in bitField0 (1, 2, 4, 8 in
 * declaration order). Fields are filled by merging another Item or a stream parsed through
 * Item.PARSER, and mergeFrom(Item) copies only the fields flagged in the source. build differs
 * from buildPartial only by refusing a result that reports itself uninitialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Item}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class StatsInfoBuilder
        extends GeneratedMessageLite.Builder<Item, StatsInfoBuilder> {
    /**
     * Bits are only added, by the OR in mergeFrom, and are reset to 0 by clear.
     */
    private int bitField0;
    private int first;
    private int second;
    private int third;
    private int fourth;

    private StatsInfoBuilder() {
    }

    static StatsInfoBuilder create() {
        return new StatsInfoBuilder();
    }

    @Override
    public StatsInfoBuilder clear() {
        super.clear();
        bitField0 = 0;
        first = 0;
        second = 0;
        third = 0;
        fourth = 0;
        return this;
    }

    @Override
    public StatsInfoBuilder clone() {
        // The copy takes the mask and the flagged fields from a freshly built message.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Item getDefaultInstanceForType() {
        return Item.getDefaultInstance();
    }

    @Override
    public Item build() {
        Item result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Item buildPartial() {
        Item result = new Item(this);
        result.first = first;
        result.second = second;
        result.third = third;
        result.fourth = fourth;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public StatsInfoBuilder mergeFrom(Item other) {
        // Example: other.bitField0 = 9 (8 + 1) copies first and fourth and keeps second and third.
        if ((other.bitField0 & 1) == 1) {
            first = other.first;
        }
        if ((other.bitField0 & 2) == 2) {
            second = other.second;
        }
        if ((other.bitField0 & 4) == 4) {
            third = other.third;
        }
        if ((other.bitField0 & 8) == 8) {
            fourth = other.fourth;
        }
        // This builder's mask of 6 ORed with 9 gives 15, so all four fields are then marked.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public StatsInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Item parsed = null;
        try {
            parsed = (Item) Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Item) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Merges on both paths before any exception reaches the caller; a null unfinished
                // message merges nothing.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
