/*
 * Turns a protobuf input stream into a PositionInfo, backing every AbstractParser entry point.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link PositionInfo}: reads one message with its parsing constructor.
 */
final class FileInfoParser extends AbstractParser<PositionInfo> {
    @Override
    public PositionInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the message even if required fields are missing; only the non-partial parse
        // methods reject that.
        return new PositionInfo(input, extensionRegistry);
    }
}
