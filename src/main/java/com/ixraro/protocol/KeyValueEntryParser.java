/*
 * Yields a ChatMessageFactory from a coded stream by passing the stream and extension registry to
 * its constructor; AbstractParser's parseFrom methods wrap this call and check initialization
 * afterwards.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ChatMessageFactory}: reads one message with its parsing constructor.
 */
final class KeyValueEntryParser extends AbstractParser<ChatMessageFactory> {
    @Override
    public ChatMessageFactory parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ChatMessageFactory(input, extensionRegistry);
    }
}
