/*
 * Produces one EntryItem by letting its stream constructor consume the input. The non-partial
 * parse methods inherited from AbstractParser call this and then check isInitialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link EntryItem}: reads one message with its parsing constructor.
 */
final class AccountInfoParser2 extends AbstractParser<EntryItem> {
    @Override
    public EntryItem parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new EntryItem(input, extensionRegistry);
    }
}
