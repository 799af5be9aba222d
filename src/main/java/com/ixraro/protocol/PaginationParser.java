/*
 * Plugs Pagination into AbstractParser, whose parse methods call parsePartialFrom and then reject
 * an uninitialized result.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Pagination}: reads one message with its parsing constructor.
 */
final class PaginationParser extends AbstractParser<Pagination> {
    @Override
    public Pagination parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Pagination's stream constructor consumes the input.
        return new Pagination(input, extensionRegistry);
    }
}
