/*
 * Accumulates an ItemList: a LoginResponse header with one presence bit, and a growing list of
 * ItemData. buildPartial snapshots both into a new message, and mergeFrom folds in another
 * message, whether given directly or parsed from a stream first. Repeated merges keep appending
 * items, while the header is replaced or deep-merged.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of {@link ItemList}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ItemListBuilder
        extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> {
    /**
     * Only bit 1 is read or written here, and it is for header; items has no presence bit.
     */
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private List<ItemData> items = new ArrayList<ItemData>();

    private ItemListBuilder() {
    }

    static ItemListBuilder create() {
        return new ItemListBuilder();
    }

    @Override
    public ItemListBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        // Empties the builder's own list in place. Messages built earlier hold their own copies
        // and keep their items.
        items.clear();
        return this;
    }

    @Override
    public ItemListBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ItemList getDefaultInstanceForType() {
        return ItemList.getDefaultInstance();
    }

    @Override
    public ItemList build() {
        ItemList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ItemList buildPartial() {
        ItemList result = new ItemList(this);
        result.header = header;
        // Each built message gets a fresh copy wrapped read-only, so later adds or a clear on this
        // builder never change it.
        result.items = Collections.unmodifiableList(new ArrayList<ItemData>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ItemListBuilder mergeFrom(ItemList other) {
        if ((other.bitField0 & 1) == 1) {
            // The header is deep-merged only when this builder already has one; otherwise other's
            // instance is taken as is.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Items are appended after the existing ones, with no deduplication: [a, b] merged with
        // [c, a] gives [a, b, c, a].
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ItemListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ItemList parsed = null;
        try {
            parsed = (ItemList) ItemList.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ItemList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
