package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Recharge}: reads one message with its parsing constructor.
 */
final class ItemListParser4 extends AbstractParser<Recharge> {
    @Override
    public Recharge parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the Recharge without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new Recharge(input, extensionRegistry);
    }
}
