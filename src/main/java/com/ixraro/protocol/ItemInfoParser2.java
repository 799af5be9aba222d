/*
 * Turns a coded stream into a WorldBoss by handing the stream and extension registry straight to
 * WorldBoss's constructor; AbstractParser's parseFrom methods call this, then check
 * initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link WorldBoss}: reads one message with its parsing constructor.
 */
final class ItemInfoParser2 extends AbstractParser<WorldBoss> {
    @Override
    public WorldBoss parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new WorldBoss(input, extensionRegistry);
    }
}
