/*
 * Plugs PairMessage into AbstractParser, whose parse methods call parsePartialFrom and then reject
 * an uninitialized result.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PairMessage}: reads one message with its parsing constructor.
 */
final class PairMessageParser extends AbstractParser<PairMessage> {
    @Override
    public PairMessage parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // PairMessage's stream constructor consumes the input.
        return new PairMessage(input, extensionRegistry);
    }
}
