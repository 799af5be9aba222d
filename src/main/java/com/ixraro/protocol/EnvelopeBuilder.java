/*
 * Builds Envelope messages from a single nested LoginResponse payload, present when bit value 1 of
 * bitField0 is set. The first merged payload is taken as it is. Later ones are merged onto it
 * field by field through a LoginResponse builder, so repeated merges accumulate. Stream input is
 * parsed whole by Envelope.PARSER and then merged; on a parse error the partial message is still
 * merged before the exception propagates.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Envelope}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class EnvelopeBuilder
        extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> {
    private int bitField0;
    /**
     * Starts as the shared default instance, so payload is never null even when absent.
     */
    private LoginResponse payload = LoginResponse.getDefaultInstance();

    private EnvelopeBuilder() {
    }

    static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    @Override
    public EnvelopeBuilder clear() {
        super.clear();
        bitField0 = 0;
        // Resets to the shared default; with the bit cleared, the payload counts as absent again.
        payload = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public EnvelopeBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Envelope getDefaultInstanceForType() {
        return Envelope.getDefaultInstance();
    }

    @Override
    public Envelope build() {
        Envelope result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Envelope buildPartial() {
        Envelope result = new Envelope(this);
        result.payload = payload;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway message on each call; the answer is whatever Envelope.isInitialized
        // returns.
        return buildPartial().isInitialized();
    }

    @Override
    public EnvelopeBuilder mergeFrom(Envelope other) {
        if ((other.bitField0 & 1) == 1) {
            // Tests this builder's bit, not the reference: with bit 1 clear, the default payload
            // is replaced rather than merged into.
            payload = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(payload).mergeFrom(other.payload).buildPartial()
                    : other.payload;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public EnvelopeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Envelope parsed = null;
        try {
            parsed = (Envelope) Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Envelope) e.getUnfinishedMessage();
            // Rethrown after the partial payload is merged in the finally block.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
