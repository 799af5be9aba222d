/*
 * Lets AbstractParser's parse methods produce PageCount instances; they call parsePartialFrom and
 * then check that the result is initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PageCount}: reads one message with its parsing constructor.
 */
final class PageCountParser extends AbstractParser<PageCount> {
    @Override
    public PageCount parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The message's stream constructor does the reading.
        return new PageCount(input, extensionRegistry);
    }
}
