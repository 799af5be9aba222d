/*
 * Collects a seq value and its presence bit for a Buff, from setSeq, from another Buff, or by
 * parsing a stream, and copies both into a new message in buildPartial. Merging takes a field only
 * when the source has its presence bit set.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Buff}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class BuffBuilder
        extends GeneratedMessageLite.Builder<Buff, BuffBuilder> {
    private int bitField0;
    private int seq;

    private BuffBuilder() {
    }

    static BuffBuilder create() {
        return new BuffBuilder();
    }

    @Override
    public BuffBuilder clear() {
        super.clear();
        bitField0 = 0;
        seq = 0;
        return this;
    }

    @Override
    public BuffBuilder clone() {
        // Copying through buildPartial carries both the value and the presence bit, so the clone
        // writes the same bytes.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Buff getDefaultInstanceForType() {
        return Buff.getDefaultInstance();
    }

    @Override
    public Buff build() {
        Buff result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Buff buildPartial() {
        Buff result = new Buff(this);
        result.seq = seq;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway message on each call just to ask it, and Buff always answers true.
        return buildPartial().isInitialized();
    }

    @Override
    public BuffBuilder mergeFrom(Buff other) {
        // Example: a builder holding seq 5 keeps 5 when merged with a Buff that has no bit set.
        // Merging a Buff whose bit is set and whose seq is 7 gives 7.
        if ((other.bitField0 & 1) == 1) {
            seq = other.seq;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public BuffBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Buff parsed = null;
        try {
            parsed = (Buff) Buff.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Buff) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Also runs on success, where parsed is the complete message.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public BuffBuilder setSeq(int value) {
        // Setting the bit makes even a value of 0 count as present when the message is written.
        bitField0 |= 1;
        seq = value;
        return this;
    }
}
