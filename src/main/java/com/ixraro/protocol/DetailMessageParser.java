/*
 * Supplies the parser for DetailMessage: each parsePartialFrom call creates a new message from the
 * stream through its parsing constructor, passing along the extension registry.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link DetailMessage}: reads one message with its parsing constructor.
 */
final class DetailMessageParser extends AbstractParser<DetailMessage> {
    @Override
    public DetailMessage parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new DetailMessage(input, extensionRegistry);
    }
}
