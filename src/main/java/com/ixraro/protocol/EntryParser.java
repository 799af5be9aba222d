package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Chat}: reads one message with its parsing constructor.
 */
final class EntryParser extends AbstractParser<Chat> {
    @Override
    public Chat parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Builds a Chat from the stream; a partial result travels in the thrown exception.
        return new Chat(input, extensionRegistry);
    }
}
