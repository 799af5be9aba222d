/*
 * Reads a SessionInfo by passing the coded stream and extension registry straight to SessionInfo's
 * parsing constructor; AbstractParser's parseFrom methods call this and add the initialization
 * check it skips.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link SessionInfo}: reads one message with its parsing constructor.
 */
final class SessionInfoParser extends AbstractParser<SessionInfo> {
    @Override
    public SessionInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SessionInfo(input, extensionRegistry);
    }
}
