/*
 * Gives the protobuf parse entry points a way to turn a coded stream into a TimeStamp by calling
 * the message's parsing constructor.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link TimeStamp}: reads one message with its parsing constructor.
 */
final class TimeStampParser extends AbstractParser<TimeStamp> {
    @Override
    public TimeStamp parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // AbstractParser's non-partial methods add the initialization check after this returns.
        return new TimeStamp(input, extensionRegistry);
    }
}
