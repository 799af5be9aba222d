/*
 * Parses one PlayerData message from a CodedInputStream by passing the stream and extension
 * registry to PlayerData's parsing constructor, and AbstractParser builds its other parse methods
 * on parsePartialFrom.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PlayerData}: reads one message with its parsing constructor.
 */
final class PlayerDataParser extends AbstractParser<PlayerData> {
    @Override
    public PlayerData parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PlayerData(input, extensionRegistry);
    }
}
