/*
 * Reads a ServerTime by passing the coded stream and extension registry straight to ServerTime's
 * parsing constructor; AbstractParser's parseFrom methods call this and add the initialization
 * check it skips.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ServerTime}: reads one message with its parsing constructor.
 */
final class ServerTimeParser extends AbstractParser<ServerTime> {
    @Override
    public ServerTime parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ServerTime(input, extensionRegistry);
    }
}
