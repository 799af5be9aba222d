package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Pray}: reads one message with its parsing constructor.
 */
final class ItemCountParser extends AbstractParser<Pray> {
    @Override
    public Pray parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Pray without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Pray(input, extensionRegistry);
    }
}
