/*
 * Plugs PageRange into AbstractParser, whose parse methods call parsePartialFrom and then reject
 * an uninitialized result.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PageRange}: reads one message with its parsing constructor.
 */
final class PageRangeParser extends AbstractParser<PageRange> {
    @Override
    public PageRange parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // PageRange's stream constructor consumes the input.
        return new PageRange(input, extensionRegistry);
    }
}
