/*
 * Collects one int timestamp under presence bit 1 and turns it into ServerTime messages. Input
 * comes from another ServerTime or from a coded stream parsed with ServerTime.parser, and both
 * routes finish in mergeFrom(ServerTime). build and buildPartial differ only in the initialization
 * check that build adds.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link ServerTime}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ServerTimeBuilder
        extends GeneratedMessageLite.Builder<ServerTime, ServerTimeBuilder> {
    /**
     * Bit 1 marks timestamp as set; mergeFrom ORs in the source's whole mask.
     */
    private int bitField0;
    private int timestamp;

    private ServerTimeBuilder() {
    }

    static ServerTimeBuilder create() {
        return new ServerTimeBuilder();
    }

    @Override
    public ServerTimeBuilder clear() {
        super.clear();
        bitField0 = 0;
        timestamp = 0;
        return this;
    }

    @Override
    public ServerTimeBuilder clone() {
        // Cloning goes through a built message, so the copy gets the timestamp only if bit 1 is
        // set, along with the mask.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ServerTime getDefaultInstanceForType() {
        return ServerTime.getDefaultInstance();
    }

    @Override
    public ServerTime build() {
        ServerTime result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ServerTime buildPartial() {
        ServerTime result = new ServerTime(this);
        result.timestamp = timestamp;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a partial message per call and defers to its isInitialized.
        return buildPartial().isInitialized();
    }

    @Override
    public ServerTimeBuilder mergeFrom(ServerTime other) {
        if ((other.bitField0 & 1) == 1) {
            timestamp = other.timestamp;
        }
        // A source without bit 1 leaves both the timestamp and this builder's bit as they were.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ServerTimeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ServerTime parsed = null;
        try {
            parsed = (ServerTime) ServerTime.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ServerTime) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Merges on the success and failure paths alike, before any exception reaches the
            // caller; a null unfinished message merges nothing.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
