package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Title}: reads one message with its parsing constructor.
 */
final class IdMessageParser extends AbstractParser<Title> {
    @Override
    public Title parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Title without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Title(input, extensionRegistry);
    }
}
