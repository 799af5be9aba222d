package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PageInfo}: reads one message with its parsing constructor.
 */
final class PageInfoParser extends AbstractParser<PageInfo> {
    @Override
    public PageInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the PageInfo is returned without an initialization check, which
        // AbstractParser.parseFrom applies afterwards.
        return new PageInfo(input, extensionRegistry);
    }
}
