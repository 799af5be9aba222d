/*
 * Builds WorldBoss messages from a LoginResponse header, an int second and a ByteString third,
 * each with a presence bit in bitField0. mergeFrom of a message copies only the fields the source
 * marks set, and the stream version parses a whole WorldBoss first and then does the same.
 * buildPartial copies the three values and the bits into a new WorldBoss, and build, clone and
 * isInitialized all go through it.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link WorldBoss}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class WorldBossBuilder
        extends GeneratedMessageLite.Builder<WorldBoss, WorldBossBuilder> {
    /**
     * Bit 1 marks header, bit 2 second, bit 4 third.
     */
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private int second;
    /**
     * Starts as the empty ByteString rather than null, and clear restores that.
     */
    private ByteString third = ByteString.EMPTY;

    private WorldBossBuilder() {
    }

    static WorldBossBuilder create() {
        return new WorldBossBuilder();
    }

    @Override
    public WorldBossBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        second = 0;
        third = ByteString.EMPTY;
        return this;
    }

    @Override
    public WorldBossBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public WorldBoss getDefaultInstanceForType() {
        return WorldBoss.getDefaultInstance();
    }

    @Override
    public WorldBoss build() {
        WorldBoss result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public WorldBoss buildPartial() {
        WorldBoss result = new WorldBoss(this);
        result.header = header;
        result.second = second;
        result.third = third;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Each call builds a throwaway WorldBoss to ask.
        return buildPartial().isInitialized();
    }

    @Override
    public WorldBossBuilder mergeFrom(WorldBoss other) {
        if ((other.bitField0 & 1) == 1) {
            // Both headers present means a field-by-field merge through a LoginResponse builder;
            // otherwise the other's header replaces this one. The test reads bitField0 before the
            // OR below.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        if ((other.bitField0 & 2) == 2) {
            second = other.second;
        }
        if ((other.bitField0 & 4) == 4) {
            // The other's bytes replace third outright; they are not appended.
            third = other.third;
        }
        // Example: this bits 1 and other bits 6 end at 7, with header kept and second and third
        // taken from the other.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public WorldBossBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        WorldBoss parsed = null;
        try {
            parsed = (WorldBoss) WorldBoss.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (WorldBoss) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Any other IOException leaves parsed null and the builder unchanged.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
