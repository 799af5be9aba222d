/*
 * Creates a LoginResponse from a coded stream by giving the stream and extension registry to
 * LoginResponse's constructor; AbstractParser's parseFrom methods call it and then check
 * initialization.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link LoginResponse}: reads one message with its parsing constructor.
 */
final class LoginResponseParser extends AbstractParser<LoginResponse> {
    @Override
    public LoginResponse parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new LoginResponse(input, extensionRegistry);
    }
}
