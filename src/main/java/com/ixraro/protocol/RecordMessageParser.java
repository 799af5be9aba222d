/*
 * Turns a coded stream into one RecordMessage by calling its parsing constructor; AbstractParser
 * builds the parseFrom overloads on top, and these also check that the parsed result is
 * initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link RecordMessage}: reads one message with its parsing constructor.
 */
final class RecordMessageParser extends AbstractParser<RecordMessage> {
    @Override
    public RecordMessage parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RecordMessage(input, extensionRegistry);
    }
}
