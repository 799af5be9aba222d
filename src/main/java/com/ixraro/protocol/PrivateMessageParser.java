/*
 * Parses one PrivateMessage by calling its stream constructor. Required-field checks are left to
 * the caller.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PrivateMessage}: reads one message with its parsing constructor.
 */
final class PrivateMessageParser extends AbstractParser<PrivateMessage> {
    @Override
    public PrivateMessage parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Read errors come out of the constructor with the partly read message attached.
        return new PrivateMessage(input, extensionRegistry);
    }
}
