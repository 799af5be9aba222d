package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Count}: reads one message with its parsing constructor.
 */
final class CountParser extends AbstractParser<Count> {
    @Override
    public Count parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The parsing constructor does the reading; a partial result travels in the thrown
        // exception.
        return new Count(input, extensionRegistry);
    }
}
