/*
 * Parses one PlayerInfoList by calling its stream constructor. Required-field checks are left to
 * the caller.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PlayerInfoList}: reads one message with its parsing constructor.
 */
final class PlayerInfoListParser extends AbstractParser<PlayerInfoList> {
    @Override
    public PlayerInfoList parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Read errors come out of the constructor as InvalidProtocolBufferException.
        return new PlayerInfoList(input, extensionRegistry);
    }
}
