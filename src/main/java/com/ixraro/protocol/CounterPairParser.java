package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Avatar}: reads one message with its parsing constructor.
 */
final class CounterPairParser extends AbstractParser<Avatar> {
    @Override
    public Avatar parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Builds an Avatar from the stream; a partial result travels in the thrown exception.
        return new Avatar(input, extensionRegistry);
    }
}
