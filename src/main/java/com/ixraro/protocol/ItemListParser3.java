package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Ticket}: reads one message with its parsing constructor.
 */
final class ItemListParser3 extends AbstractParser<Ticket> {
    @Override
    public Ticket parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Ticket without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Ticket(input, extensionRegistry);
    }
}
