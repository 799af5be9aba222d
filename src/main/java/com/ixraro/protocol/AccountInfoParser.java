/*
 * Reads one SeasonRecord by passing the stream and extension registry straight to its stream
 * constructor. AbstractParser's parseFrom methods build on this and add the isInitialized check.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link SeasonRecord}: reads one message with its parsing constructor.
 */
final class AccountInfoParser extends AbstractParser<SeasonRecord> {
    @Override
    public SeasonRecord parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SeasonRecord(input, extensionRegistry);
    }
}
