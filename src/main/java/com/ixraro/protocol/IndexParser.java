package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Index}: reads one message with its parsing constructor.
 */
final class IndexParser extends AbstractParser<Index> {
    @Override
    public Index parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Index without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Index(input, extensionRegistry);
    }
}
