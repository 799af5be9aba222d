package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Fashion}: reads one message with its parsing constructor.
 */
final class DetailInfoParser extends AbstractParser<Fashion> {
    @Override
    public Fashion parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Builds a Fashion from the stream; a partial result travels in the thrown exception.
        return new Fashion(input, extensionRegistry);
    }
}
