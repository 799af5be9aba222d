/*
 * Reads one Achievement by giving the stream to its constructor, which skips every tag.
 * AbstractParser's parseFrom variants call this and then check isInitialized, which always passes.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Achievement}: reads one message with its parsing constructor.
 */
final class AchievementParser extends AbstractParser<Achievement> {
    @Override
    public Achievement parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Achievement(input, extensionRegistry);
    }
}
