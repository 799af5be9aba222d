/*
 * Adapts the FriendList parsing constructor to the protobuf Parser interface, so each
 * parsePartialFrom call reads one message from the stream and returns it without checking
 * initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link FriendList}: reads one message with its parsing constructor.
 */
final class FriendListParser extends AbstractParser<FriendList> {
    @Override
    public FriendList parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new FriendList(input, extensionRegistry);
    }
}
