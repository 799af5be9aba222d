package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Config}: reads one message with its parsing constructor.
 */
final class ConfigParser extends AbstractParser<Config> {
    @Override
    public Config parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // No initialization check is made here. A partial message from failed input travels inside
        // the thrown exception.
        return new Config(input, extensionRegistry);
    }
}
