/*
 * Reads one ListReply from a coded stream by passing it and the extension registry to ListReply's
 * constructor; AbstractParser's parseFrom variants call this, then verify initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ListReply}: reads one message with its parsing constructor.
 */
final class ListReplyParser extends AbstractParser<ListReply> {
    @Override
    public ListReply parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ListReply(input, extensionRegistry);
    }
}
