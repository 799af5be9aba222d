/*
 * Produces a Cultivate from a coded stream by passing the stream and extension registry to
 * Cultivate's constructor; AbstractParser's parseFrom methods build on this and check
 * initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Cultivate}: reads one message with its parsing constructor.
 */
final class ItemListParser2 extends AbstractParser<Cultivate> {
    @Override
    public Cultivate parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Cultivate(input, extensionRegistry);
    }
}
