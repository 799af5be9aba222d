/*
 * Builds GiftPack messages whose single field, detail, is a LoginResponse tracked by presence bit
 * 1. When this builder has no detail yet, merging takes the source's detail outright; otherwise it
 * folds the source's detail into the current one through a LoginResponse builder. Merging from a
 * stream first parses a GiftPack with GiftPack.parser and then follows the same path. buildPartial
 * hands over the current detail and mask, and build also requires the result to be initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link GiftPack}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class GiftPackBuilder
        extends GeneratedMessageLite.Builder<GiftPack, GiftPackBuilder> {
    private int bitField0;
    /**
     * Starts as the LoginResponse default instance rather than null, so buildPartial always has a
     * message to hand over, even while bit 1 is clear.
     */
    private LoginResponse detail = LoginResponse.getDefaultInstance();

    private GiftPackBuilder() {
    }

    static GiftPackBuilder create() {
        return new GiftPackBuilder();
    }

    @Override
    public GiftPackBuilder clear() {
        super.clear();
        bitField0 = 0;
        // Reset to the default instance rather than null, matching the initial value, so
        // buildPartial never passes a null detail.
        detail = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public GiftPackBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public GiftPack getDefaultInstanceForType() {
        return GiftPack.getDefaultInstance();
    }

    @Override
    public GiftPack build() {
        GiftPack result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GiftPack buildPartial() {
        GiftPack result = new GiftPack(this);
        result.detail = detail;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public GiftPackBuilder mergeFrom(GiftPack other) {
        if ((other.bitField0 & 1) == 1) {
            // There are two cases. With no detail yet, the source's message is taken as it is.
            // With one already present, the current detail is loaded into a LoginResponse builder,
            // other's detail is merged into it, and the partial result replaces the field.
            detail = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(detail).mergeFrom(other.detail).buildPartial()
                    : other.detail;
        }
        // Bits only accumulate here; clear is the only place the mask is reset.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public GiftPackBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        GiftPack parsed = null;
        try {
            parsed = (GiftPack) GiftPack.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (GiftPack) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
