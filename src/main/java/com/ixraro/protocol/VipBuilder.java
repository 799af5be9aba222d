/*
 * Builds Vip messages holding one LoginResponse field, position, whose presence is bit 1 of flags.
 * mergeFrom of a Vip or of a coded stream brings position in. The stream path parses a whole Vip
 * first and then uses the message merge. buildPartial copies position and flags into a new Vip,
 * and build, clone and isInitialized all pass through it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Vip}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class VipBuilder
        extends GeneratedMessageLite.Builder<Vip, VipBuilder> {
    /**
     * Presence word: only bit 1 (position) is tested, and merges OR the other's flags in.
     */
    private int flags;
    private LoginResponse position = LoginResponse.getDefaultInstance();

    private VipBuilder() {
    }

    static VipBuilder create() {
        return new VipBuilder();
    }

    @Override
    public VipBuilder clear() {
        super.clear();
        flags = 0;
        position = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public VipBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Vip getDefaultInstanceForType() {
        return Vip.getDefaultInstance();
    }

    @Override
    public Vip build() {
        Vip result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Vip buildPartial() {
        Vip result = new Vip(this);
        result.position = position;
        result.flags = flags;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // A throwaway Vip is built on each call to answer this.
        return buildPartial().isInitialized();
    }

    @Override
    public VipBuilder mergeFrom(Vip other) {
        if ((other.flags & 1) == 1) {
            // When both sides have a position, the two are merged field by field through a
            // LoginResponse builder; if only the other has one, it replaces the default. This test
            // must read flags before the OR below, or it would always see bit 1 set.
            position = (flags & 1) == 1
                    ? LoginResponse.newBuilder(position).mergeFrom(other.position).buildPartial()
                    : other.position;
        }
        // Bits only accumulate, and only clear() resets them.
        flags |= other.flags;
        return this;
    }

    @Override
    public VipBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Vip parsed = null;
        try {
            parsed = (Vip) Vip.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Vip) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Any other IOException leaves parsed null, so nothing is merged.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
