package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Envelope}: reads one message with its parsing constructor.
 */
final class EnvelopeParser extends AbstractParser<Envelope> {
    @Override
    public Envelope parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // No required-field check happens here; AbstractParser's parseFrom methods run that check
        // after this partial parse returns.
        return new Envelope(input, extensionRegistry);
    }
}
