package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Quota}: reads one message with its parsing constructor.
 */
final class QuotaParser extends AbstractParser<Quota> {
    /**
     * Returns a possibly partial message; AbstractParser's parse methods check initialization
     * afterwards.
     */
    @Override
    public Quota parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Quota(input, extensionRegistry);
    }
}
