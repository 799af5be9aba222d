package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Header2}: reads one message with its parsing constructor.
 */
final class Header2Parser extends AbstractParser<Header2> {
    @Override
    public Header2 parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the message without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from the constructor.
        return new Header2(input, extensionRegistry);
    }
}
