package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Fishing}: reads one message with its parsing constructor.
 */
final class ListResponseParser extends AbstractParser<Fishing> {
    @Override
    public Fishing parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Fishing without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Fishing(input, extensionRegistry);
    }
}
