/*
 * Turns a coded stream into one RecordItem by calling its parsing constructor; AbstractParser adds
 * the parseFrom overloads on top, and these also check that the result is initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link RecordItem}: reads one message with its parsing constructor.
 */
final class RecordItemParser extends AbstractParser<RecordItem> {
    @Override
    public RecordItem parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RecordItem(input, extensionRegistry);
    }
}
