/*
 * Reads one Collection from a coded stream by passing it and the extension registry to
 * Collection's constructor; AbstractParser's parseFrom variants call this, then verify
 * initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Collection}: reads one message with its parsing constructor.
 */
final class ListRequestParser extends AbstractParser<Collection> {
    @Override
    public Collection parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Collection(input, extensionRegistry);
    }
}
