/*
 * Reads one LoginRequest from a coded stream by passing it and the extension registry to
 * LoginRequest's constructor; AbstractParser's parseFrom variants call this, then verify
 * initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link LoginRequest}: reads one message with its parsing constructor.
 */
final class LoginRequestParser extends AbstractParser<LoginRequest> {
    @Override
    public LoginRequest parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new LoginRequest(input, extensionRegistry);
    }
}
