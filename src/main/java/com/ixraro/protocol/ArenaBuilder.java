/*
 * Keeps the single int field of an Index behind presence bit 1 and produces messages from it.
 * setValue and both mergeFrom overloads write the value and the bit together. buildPartial copies
 * them into a new Index, and build, clone and isInitialized all start there.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Index}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class ArenaBuilder
        extends GeneratedMessageLite.Builder<Index, ArenaBuilder> {
    /**
     * Only bit 1 is used; when it is off, value is not treated as present.
     */
    private int bitField;
    private int value;

    private ArenaBuilder() {
    }

    static ArenaBuilder create() {
        return new ArenaBuilder();
    }

    @Override
    public ArenaBuilder clear() {
        super.clear();
        bitField = 0;
        value = 0;
        return this;
    }

    @Override
    public ArenaBuilder clone() {
        // Routed through a built message; an unflagged value is still 0, so the clone still
        // matches.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Index getDefaultInstanceForType() {
        return Index.getDefaultInstance();
    }

    @Override
    public Index build() {
        Index result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Index buildPartial() {
        // Copies value and the mask, so the Index reports the field as set only if it was flagged
        // here.
        Index result = new Index(this);
        result.value = value;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Every call allocates an Index just to answer.
        return buildPartial().isInitialized();
    }

    @Override
    public ArenaBuilder mergeFrom(Index other) {
        // Only a flagged value from other overwrites. For example, with value 4 here and other
        // unset, value stays 4, and bitField keeps whatever bits it had.
        if ((other.bitField & 1) == 1) {
            value = other.value;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public ArenaBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Index parsed = null;
        try {
            parsed = (Index) Index.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Index) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Sets the bit even for 0, so 0 counts as an explicit value in later merges.
     */
    public ArenaBuilder setValue(int value) {
        bitField |= 1;
        this.value = value;
        return this;
    }
}
