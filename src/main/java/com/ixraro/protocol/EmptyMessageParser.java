package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Mission}: reads one message with its parsing constructor.
 */
final class EmptyMessageParser extends AbstractParser<Mission> {
    @Override
    public Mission parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Builds a Mission from the stream; a partial result travels in the thrown exception.
        return new Mission(input, extensionRegistry);
    }
}
