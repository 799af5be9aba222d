package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Mount}: reads one message with its parsing constructor.
 */
final class MountParser extends AbstractParser<Mount> {
    @Override
    public Mount parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the Mount is returned without an initialization check, which
        // AbstractParser.parseFrom applies afterwards.
        return new Mount(input, extensionRegistry);
    }
}
