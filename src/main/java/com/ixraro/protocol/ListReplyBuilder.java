/*
 * Accumulates a ListReply: a LoginResponse header tracked by one presence bit, plus a list of Item
 * that only grows until clear. buildPartial freezes a copy of both into a new ListReply. Merging,
 * from a message or from a stream parsed into one, replaces or deep-merges the header and appends
 * the items.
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
 * Builder of {@link ListReply}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ListReplyBuilder
        extends GeneratedMessageLite.Builder<ListReply, ListReplyBuilder> {
    /**
     * Bit 1 marks header present; no bit exists for items, which are known only by their count.
     */
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private List<Item> items = new ArrayList<Item>();

    private ListReplyBuilder() {
    }

    static ListReplyBuilder create() {
        return new ListReplyBuilder();
    }

    @Override
    public ListReplyBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        // Clears the list in place; earlier built replies keep their separate unmodifiable copies.
        items.clear();
        return this;
    }

    @Override
    public ListReplyBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ListReply getDefaultInstanceForType() {
        return ListReply.getDefaultInstance();
    }

    @Override
    public ListReply build() {
        ListReply result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ListReply buildPartial() {
        ListReply result = new ListReply(this);
        result.header = header;
        // Copying before wrapping detaches the reply from this builder's list, so further merges
        // into the builder do not show in it.
        result.items = Collections.unmodifiableList(new ArrayList<Item>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ListReplyBuilder mergeFrom(ListReply other) {
        if ((other.bitField0 & 1) == 1) {
            // A header already held here is merged with other's field by field; if none is held,
            // other's header is used directly. The test runs before the mask OR below.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Appends in order and keeps duplicates, so merging the same reply twice doubles its
        // items.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ListReplyBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ListReply parsed = null;
        try {
            parsed = (ListReply) ListReply.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ListReply) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // A null parsed result merges nothing, leaving the list and header untouched.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
