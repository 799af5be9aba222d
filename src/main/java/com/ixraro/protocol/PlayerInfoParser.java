/*
 * Parses one PlayerInfo by calling its stream constructor. Required-field checks are left to the
 * caller.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PlayerInfo}: reads one message with its parsing constructor.
 */
final class PlayerInfoParser extends AbstractParser<PlayerInfo> {
    @Override
    public PlayerInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Read errors come out of the constructor as InvalidProtocolBufferException.
        return new PlayerInfo(input, extensionRegistry);
    }
}
