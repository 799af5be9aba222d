/*
 * Holds a Festival's count and payload together with presence bits until buildPartial copies all
 * three into a new Festival. Merging from a message overwrites each field the source marks as set
 * and ORs in its flags; merging from a stream parses a Festival and merges it, keeping a partial
 * result on error.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Festival}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class FestivalBuilder
        extends GeneratedMessageLite.Builder<Festival, FestivalBuilder> {
    /**
     * Bit 1 marks count, bit 2 marks payload; buildPartial copies it as is.
     */
    private int bitField0;
    private int count;
    private Object payload = "";

    private FestivalBuilder() {
    }

    static FestivalBuilder create() {
        return new FestivalBuilder();
    }

    @Override
    public FestivalBuilder clear() {
        super.clear();
        bitField0 = 0;
        count = 0;
        // Resetting to the empty string, not null, keeps buildPartial from passing null into the
        // message.
        payload = "";
        return this;
    }

    @Override
    public FestivalBuilder clone() {
        // Round-trips through a built message so the copy shares values but not the flag word.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Festival getDefaultInstanceForType() {
        return Festival.getDefaultInstance();
    }

    @Override
    public Festival build() {
        Festival result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Festival buildPartial() {
        Festival result = new Festival(this);
        result.count = count;
        result.payload = payload;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public FestivalBuilder mergeFrom(Festival other) {
        // A set count of 0 still overwrites: the bit, not the value, decides.
        if ((other.bitField0 & 1) == 1) {
            count = other.count;
        }
        if ((other.bitField0 & 2) == 2) {
            payload = other.payload;
        }
        // Flags are only ever added: merging cannot unset a field, only clear can.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public FestivalBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Festival parsed = null;
        try {
            parsed = (Festival) Festival.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Festival) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
