/*
 * Holds a protobuf lite message with one optional unsigned 32-bit field, number 1, which is read
 * into seq and marked by a presence bit in bitField0. The parsing constructor, reached through the
 * static parser, reads tags until end of input. Builders use the other constructor and then write
 * their values straight into the package-private fields. getSerializedSize caches its result, and
 * writeTo emits field 1 only when its presence bit is set.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Pull request for one-to-one messages (PlayerData field 28): the sequence number to pull from,
 * field 1.
 */
public final class Buff extends GeneratedMessageLite {
    public static Parser parser = new BuffParser();
    /**
     * Built with the no-init constructor; the static block that follows sets its field defaults.
     */
    private static final Buff defaultInstance = new Buff(true);
    /**
     * Bit 1 records that seq was set or read, so a seq of 0 that was explicitly set is still
     * written, while an unset one is not.
     */
    int bitField0;
    int seq;
    /**
     * -1 means not yet computed, since a real size is never negative.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    Buff(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                    case 8: {
                        bitField0 |= 1;
                        this.seq = input.readUInt32();
                        break;
                    }
                    default:
                        // Unknown fields are skipped; false means an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets a builder's mergeFrom keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so callers see one exception type that carries the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Buff(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Buff(boolean noInit) {
    }

    public static Buff getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Buff getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private void initFields() {
        seq = 0;
    }

    public int getSeq() {
        return seq;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so any message, even an empty one, counts as initialized and build
        // never rejects it.
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            // Example: seq = 300 costs one tag byte plus a two-byte varint, 3 bytes in all; seq =
            // 0 with its bit set costs 2.
            size += CodedOutputStream.computeUInt32Size(1, seq);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; no field here is a nested message, so the output
        // does not depend on it.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeUInt32(1, seq);
        }
    }

    public static BuffBuilder newBuilder() {
        return BuffBuilder.create();
    }

    public static BuffBuilder newBuilder(Buff prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BuffBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BuffBuilder toBuilder() {
        return newBuilder(this);
    }
}
