/*
 * Plugs PageRequest into AbstractParser, whose parse methods call parsePartialFrom and then reject
 * an uninitialized result.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PageRequest}: reads one message with its parsing constructor.
 */
final class PageRequestParser extends AbstractParser<PageRequest> {
    @Override
    public PageRequest parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // PageRequest's stream constructor consumes the input.
        return new PageRequest(input, extensionRegistry);
    }
}
