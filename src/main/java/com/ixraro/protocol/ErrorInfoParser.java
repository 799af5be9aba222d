/*
 * Turns a protobuf input stream into an ErrorInfo for the AbstractParser entry points.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ErrorInfo}: reads one message with its parsing constructor.
 */
final class ErrorInfoParser extends AbstractParser<ErrorInfo> {
    @Override
    public ErrorInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // No initialization check here; AbstractParser's parseFrom variants run it after this
        // returns.
        return new ErrorInfo(input, extensionRegistry);
    }
}
