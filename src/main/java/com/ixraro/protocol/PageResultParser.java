/*
 * Plugs PageResult into AbstractParser, whose parse methods call parsePartialFrom and then reject
 * an uninitialized result.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PageResult}: reads one message with its parsing constructor.
 */
final class PageResultParser extends AbstractParser<PageResult> {
    @Override
    public PageResult parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // PageResult's stream constructor consumes the input.
        return new PageResult(input, extensionRegistry);
    }
}
