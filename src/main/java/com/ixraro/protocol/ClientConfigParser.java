/*
 * Turns a coded stream into a ClientConfig by calling its parsing constructor. Parse errors
 * surface as InvalidProtocolBufferException carrying the partial message.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ClientConfig}: reads one message with its parsing constructor.
 */
final class ClientConfigParser extends AbstractParser<ClientConfig> {
    @Override
    public ClientConfig parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ClientConfig(input, extensionRegistry);
    }
}
