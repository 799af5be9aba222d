package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Festival}: reads one message with its parsing constructor.
 */
final class FestivalParser extends AbstractParser<Festival> {
    @Override
    public Festival parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // No required-field check here; that check is added by AbstractParser's parseFrom methods.
        return new Festival(input, extensionRegistry);
    }
}
