package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ItemList}: reads one message with its parsing constructor.
 */
final class ItemListParser extends AbstractParser<ItemList> {
    @Override
    public ItemList parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the ItemList without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new ItemList(input, extensionRegistry);
    }
}
