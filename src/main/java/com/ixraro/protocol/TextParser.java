package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Text}: reads one message with its parsing constructor.
 */
final class TextParser extends AbstractParser<Text> {
    @Override
    public Text parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Does not verify required fields; parseFrom in AbstractParser checks initialization after
        // this returns.
        return new Text(input, extensionRegistry);
    }
}
