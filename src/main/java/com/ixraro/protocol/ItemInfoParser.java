package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Trade}: reads one message with its parsing constructor.
 */
final class ItemInfoParser extends AbstractParser<Trade> {
    @Override
    public Trade parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Trade without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Trade(input, extensionRegistry);
    }
}
