/*
 * Accumulates the four int fields of a Raid plus a presence mask, with bit 1 for the first value
 * through bit 8 for the fourth. Values arrive only through the two mergeFrom methods. The stream
 * form parses a Raid and hands it to the message form, which copies each field whose bit the
 * source has set. buildPartial copies the values and the mask into a new Raid, and build and
 * isInitialized rely on that message's own initialization check.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Raid}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class RaidBuilder
        extends GeneratedMessageLite.Builder<Raid, RaidBuilder> {
    /**
     * Presence mask for the four values; a set bit means the matching field was merged in, and
     * buildPartial hands the mask to the message unchanged.
     */
    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    private RaidBuilder() {
    }

    static RaidBuilder create() {
        return new RaidBuilder();
    }

    @Override
    public RaidBuilder clear() {
        super.clear();
        bitField0 = 0;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
        return this;
    }

    @Override
    public RaidBuilder clone() {
        // Goes through a partial message, so the copy gets the same set bits and values, and
        // build's initialization check is skipped.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Raid getDefaultInstanceForType() {
        return Raid.getDefaultInstance();
    }

    @Override
    public Raid build() {
        Raid result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Raid buildPartial() {
        Raid result = new Raid(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        result.fourthValue = fourthValue;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public RaidBuilder mergeFrom(Raid other) {
        // Fields unset in other never overwrite values here; with a mask of 5 here and 2 in other,
        // only secondValue is copied and the mask becomes 7.
        if ((other.bitField0 & 1) == 1) {
            firstValue = other.firstValue;
        }
        if ((other.bitField0 & 2) == 2) {
            secondValue = other.secondValue;
        }
        if ((other.bitField0 & 4) == 4) {
            thirdValue = other.thirdValue;
        }
        if ((other.bitField0 & 8) == 8) {
            fourthValue = other.fourthValue;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public RaidBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Raid parsed = null;
        try {
            parsed = (Raid) Raid.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Raid) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
