/*
 * Produces CrossServer messages for AbstractParser, whose parse methods call parsePartialFrom and
 * then reject an uninitialized result.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link CrossServer}: reads one message with its parsing constructor.
 */
final class PayloadParser extends AbstractParser<CrossServer> {
    @Override
    public CrossServer parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // CrossServer's stream constructor consumes the input.
        return new CrossServer(input, extensionRegistry);
    }
}
