package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Pet}: reads one message with its parsing constructor.
 */
final class PetParser extends AbstractParser<Pet> {
    @Override
    public Pet parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the Pet is returned without an initialization check, which
        // AbstractParser.parseFrom applies afterwards.
        return new Pet(input, extensionRegistry);
    }
}
