/*
 * Connects NestedValueMessage to AbstractParser; the library's parseFrom methods call
 * parsePartialFrom and then reject a result that is not initialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link NestedValueMessage}: reads one message with its parsing constructor.
 */
final class NestedValueMessageParser extends AbstractParser<NestedValueMessage> {
    @Override
    public NestedValueMessage parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The reading itself happens inside the message's stream constructor.
        return new NestedValueMessage(input, extensionRegistry);
    }
}
