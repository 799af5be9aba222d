package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Tower}: reads one message with its parsing constructor.
 */
final class PairParser extends AbstractParser<Tower> {
    @Override
    public Tower parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the Tower is returned without an initialization check, which
        // AbstractParser.parseFrom applies afterwards.
        return new Tower(input, extensionRegistry);
    }
}
