package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Rebate}: reads one message with its parsing constructor.
 */
final class RebateParser extends AbstractParser<Rebate> {
    /**
     * Returns a possibly partial message; AbstractParser's parse methods check initialization
     * afterwards.
     */
    @Override
    public Rebate parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Rebate(input, extensionRegistry);
    }
}
