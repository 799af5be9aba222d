package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link CheckIn}: reads one message with its parsing constructor.
 */
final class CheckInParser extends AbstractParser<CheckIn> {
    /**
     * Each call builds a new CheckIn, consuming and discarding every field in the input.
     */
    @Override
    public CheckIn parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CheckIn(input, extensionRegistry);
    }
}
