/*
 * Turns a coded stream into one ItemData by calling its parsing constructor; AbstractParser adds
 * the parseFrom overloads on top, and these also check that the result is initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ItemData}: reads one message with its parsing constructor.
 */
final class RecordDetailParser extends AbstractParser<ItemData> {
    @Override
    public ItemData parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ItemData(input, extensionRegistry);
    }
}
