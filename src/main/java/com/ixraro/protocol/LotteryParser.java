package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Lottery}: reads one message with its parsing constructor.
 */
final class LotteryParser extends AbstractParser<Lottery> {
    @Override
    public Lottery parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the Lottery is returned without an initialization check, which
        // AbstractParser.parseFrom applies afterwards.
        return new Lottery(input, extensionRegistry);
    }
}
