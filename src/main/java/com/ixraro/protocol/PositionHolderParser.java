package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Vip}: reads one message with its parsing constructor.
 */
final class PositionHolderParser extends AbstractParser<Vip> {
    @Override
    public Vip parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the message unchecked. AbstractParser's non-partial parse methods check
        // isInitialized.
        return new Vip(input, extensionRegistry);
    }
}
