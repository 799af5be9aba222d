/*
 * Builds Collection messages from an optional LoginResponse header, marked by presence bit 1 in
 * bitField0, and a repeated list of Item. mergeFrom combines another Collection into this one,
 * merging headers field by field and appending items. buildPartial hands the message a snapshot of
 * the list, so later builder changes do not reach it.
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
 * Builder of {@link Collection}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class CollectionBuilder
        extends GeneratedMessageLite.Builder<Collection, CollectionBuilder> {
    private int bitField0;
    /**
     * Starts as the shared default LoginResponse; bit 1 tells whether a header was really set.
     */
    private LoginResponse header = LoginResponse.getDefaultInstance();
    /**
     * The builder owns this mutable list, and messages get read-only copies of it.
     */
    private List<Item> items = new ArrayList<Item>();

    private CollectionBuilder() {
    }

    static CollectionBuilder create() {
        return new CollectionBuilder();
    }

    @Override
    public CollectionBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        // Empties the existing list instead of replacing it; messages built earlier hold their own
        // copies and are unaffected.
        items.clear();
        return this;
    }

    @Override
    public CollectionBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Collection getDefaultInstanceForType() {
        return Collection.getDefaultInstance();
    }

    @Override
    public Collection build() {
        Collection result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Collection buildPartial() {
        Collection result = new Collection(this);
        result.header = header;
        // Copying before wrapping means items added to this builder later do not show up in the
        // returned message.
        result.items = Collections.unmodifiableList(new ArrayList<Item>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public CollectionBuilder mergeFrom(Collection other) {
        if ((other.bitField0 & 1) == 1) {
            // When both sides have a header, the two are merged through a LoginResponse builder,
            // so fields set in other override ours and the rest are kept. Otherwise other's header
            // is taken as it is.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Repeated entries are appended, not replaced: merging 2 items into a builder holding 3
        // leaves 5, duplicates included.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public CollectionBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Collection parsed = null;
        try {
            parsed = (Collection) Collection.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Collection) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Also merges the complete message after a successful parse.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
