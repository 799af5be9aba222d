/*
 * Builds TileRange messages from two ints, start and end, tracked by presence bits 1 and 2. Values
 * come from the setters, from merging another TileRange, or from a coded stream parsed by
 * TileRange.PARSER and then merged. Each entry point adds bits only by OR, so a marked field stays
 * marked until clear.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link TileRange}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ShopBuilder
        extends GeneratedMessageLite.Builder<TileRange, ShopBuilder> {
    private int bitField;
    private int start;
    private int end;

    private ShopBuilder() {
    }

    static ShopBuilder create() {
        return new ShopBuilder();
    }

    @Override
    public ShopBuilder clear() {
        super.clear();
        bitField = 0;
        start = 0;
        end = 0;
        return this;
    }

    @Override
    public ShopBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public TileRange getDefaultInstanceForType() {
        return TileRange.getDefaultInstance();
    }

    @Override
    public TileRange build() {
        TileRange result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TileRange buildPartial() {
        TileRange result = new TileRange(this);
        result.start = start;
        result.end = end;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ShopBuilder mergeFrom(TileRange other) {
        // Example: other with bitField 2 copies only end; start keeps this builder's value.
        if ((other.bitField & 1) == 1) {
            start = other.start;
        }
        if ((other.bitField & 2) == 2) {
            end = other.end;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public ShopBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        TileRange parsed = null;
        try {
            parsed = (TileRange) TileRange.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (TileRange) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Merges on success and on failure before the exception propagates; a null
                // unfinished message changes nothing.
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Marks bit 1 even for 0, so the built message reports start as present and later merges copy
     * it.
     */
    public ShopBuilder setStart(int value) {
        bitField |= 1;
        start = value;
        return this;
    }

    /**
     * Bit 2 belongs to end; setStart(3).setEnd(9) leaves bitField at 3.
     */
    public ShopBuilder setEnd(int value) {
        bitField |= 2;
        end = value;
        return this;
    }
}
