/*
 * Accumulates the seven fields of an ItemData: four ints and three text-like values kept as
 * Object. A presence mask uses bits 1 through 64 in field order. The stream form of mergeFrom
 * parses an ItemData and feeds it to the message form, which copies only the fields the source
 * marks present. buildPartial moves every value and the mask into a new ItemData, and build and
 * isInitialized rely on that message's initialization check.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link ItemData}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class RecordDetailBuilder
        extends GeneratedMessageLite.Builder<ItemData, RecordDetailBuilder> {
    private int bitField0_;
    private int kind;
    private int count;
    /**
     * The three Object fields start as the empty string and then take whatever object the merged
     * message holds, passed along by reference without conversion.
     */
    private Object label = "";
    private Object note = "";
    private int size;
    private int flags;
    private Object extra = "";

    private RecordDetailBuilder() {
    }

    static RecordDetailBuilder create() {
        return new RecordDetailBuilder();
    }

    @Override
    public RecordDetailBuilder clear() {
        super.clear();
        bitField0_ = 0;
        kind = 0;
        count = 0;
        label = "";
        note = "";
        size = 0;
        flags = 0;
        extra = "";
        return this;
    }

    @Override
    public RecordDetailBuilder clone() {
        // Copying through buildPartial keeps the mask and the values but skips build's
        // initialization check.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ItemData getDefaultInstanceForType() {
        return ItemData.getDefaultInstance();
    }

    @Override
    public ItemData build() {
        ItemData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ItemData buildPartial() {
        ItemData result = new ItemData(this);
        result.kind = kind;
        result.count = count;
        result.label = label;
        result.note = note;
        result.size = size;
        result.flags = flags;
        result.extra = extra;
        // The mask goes over as is, so the message treats exactly the merged fields as present,
        // even when a value equals its default.
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public RecordDetailBuilder mergeFrom(ItemData other) {
        // Set bits in other overwrite and unset ones keep this builder's value; with a mask of 3
        // here and 36 in other, label and flags are copied and the mask becomes 39.
        if ((other.bitField0_ & 1) == 1) {
            kind = other.kind;
        }
        if ((other.bitField0_ & 2) == 2) {
            count = other.count;
        }
        if ((other.bitField0_ & 4) == 4) {
            label = other.label;
        }
        if ((other.bitField0_ & 8) == 8) {
            note = other.note;
        }
        if ((other.bitField0_ & 16) == 16) {
            size = other.size;
        }
        if ((other.bitField0_ & 32) == 32) {
            flags = other.flags;
        }
        if ((other.bitField0_ & 64) == 64) {
            extra = other.extra;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public RecordDetailBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ItemData parsed = null;
        try {
            parsed = (ItemData) ItemData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ItemData) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
