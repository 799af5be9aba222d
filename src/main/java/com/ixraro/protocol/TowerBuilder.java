/*
 * Builds Tower messages with two int fields, first and second. Each field has its own presence bit
 * in bitField0, and mergeFrom of a message or of a coded stream copies only the fields the source
 * marks as set. buildPartial copies the values and bits into a new Tower, and build, clone and
 * isInitialized all go through it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Tower}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class TowerBuilder
        extends GeneratedMessageLite.Builder<Tower, TowerBuilder> {
    /**
     * Bit 1 marks first, bit 2 marks second.
     */
    private int bitField0;
    private int first;
    private int second;

    private TowerBuilder() {
    }

    static TowerBuilder create() {
        return new TowerBuilder();
    }

    @Override
    public TowerBuilder clear() {
        super.clear();
        bitField0 = 0;
        first = 0;
        second = 0;
        return this;
    }

    @Override
    public TowerBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Tower getDefaultInstanceForType() {
        return Tower.getDefaultInstance();
    }

    @Override
    public Tower build() {
        Tower result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Tower buildPartial() {
        Tower result = new Tower(this);
        result.first = first;
        result.second = second;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public TowerBuilder mergeFrom(Tower other) {
        // Example: a builder with bits 1 and first 5 merging a Tower with bits 2 and second 7 ends
        // with first 5, second 7 and bits 3.
        if ((other.bitField0 & 1) == 1) {
            first = other.first;
        }
        if ((other.bitField0 & 2) == 2) {
            second = other.second;
        }
        // OR keeps every bit either side had, so merging never unsets a field.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public TowerBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Tower parsed = null;
        try {
            parsed = (Tower) Tower.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Tower) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Any other IOException leaves parsed null and the builder unchanged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
