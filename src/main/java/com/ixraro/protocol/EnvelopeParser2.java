package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Pvp}: reads one message with its parsing constructor.
 */
final class EnvelopeParser2 extends AbstractParser<Pvp> {
    @Override
    public Pvp parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse only: a Pvp with missing required fields is returned as is, and parseFrom
        // adds the initialization check.
        return new Pvp(input, extensionRegistry);
    }
}
