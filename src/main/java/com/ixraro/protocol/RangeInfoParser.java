package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Gacha}: reads one message with its parsing constructor.
 */
final class RangeInfoParser extends AbstractParser<Gacha> {
    /**
     * Returns a possibly partial Gacha; AbstractParser's parse methods check initialization
     * afterwards.
     */
    @Override
    public Gacha parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Gacha(input, extensionRegistry);
    }
}
