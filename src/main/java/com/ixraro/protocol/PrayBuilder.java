/*
 * Builds a Pray message that has one count field, with presence bit 1. setters are absent here, so
 * count changes only through mergeFrom, from another Pray or from a parsed stream. buildPartial
 * copies the value and the bit, and build also checks that the result is initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Pray}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class PrayBuilder
        extends GeneratedMessageLite.Builder<Pray, PrayBuilder> {
    private int bitField0;
    /**
     * It is only meaningful when bit 1 of bitField0 is set; otherwise it stays 0.
     */
    private int count;

    private PrayBuilder() {
    }

    static PrayBuilder create() {
        return new PrayBuilder();
    }

    @Override
    public PrayBuilder clear() {
        super.clear();
        bitField0 = 0;
        count = 0;
        return this;
    }

    @Override
    public PrayBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Pray getDefaultInstanceForType() {
        return Pray.getDefaultInstance();
    }

    @Override
    public Pray build() {
        Pray result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Pray buildPartial() {
        Pray result = new Pray(this);
        // The mask is copied with the value, so a count of 0 merged in explicitly is still
        // reported as present, unlike the default 0.
        result.count = count;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public PrayBuilder mergeFrom(Pray other) {
        // Example: other.bitField0 = 1 with count 5 sets count to 5; with bitField0 = 0 the
        // current count is kept.
        if ((other.bitField0 & 1) == 1) {
            count = other.count;
        }
        // The mask is ORed in, so merging a message without count does not clear a count already
        // present.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public PrayBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Pray parsed = null;
        try {
            parsed = (Pray) Pray.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Pray) e.getUnfinishedMessage();
            // Rethrown after the finally block has merged whatever was read before the error.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
