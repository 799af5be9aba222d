package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Raid}: reads one message with its parsing constructor.
 */
final class CountersParser extends AbstractParser<Raid> {
    @Override
    public Raid parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Builds a Raid from the stream; a partial result travels in the thrown exception.
        return new Raid(input, extensionRegistry);
    }
}
