package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link RewardLog}: reads one message with its parsing constructor.
 */
final class ItemParser extends AbstractParser<RewardLog> {
    @Override
    public RewardLog parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the RewardLog without an initialization check; malformed input surfaces as
        // InvalidProtocolBufferException from its constructor.
        return new RewardLog(input, extensionRegistry);
    }
}
