package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Mail}: reads one message with its parsing constructor.
 */
final class MailParser extends AbstractParser<Mail> {
    @Override
    public Mail parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the Mail is returned without an initialization check, which
        // AbstractParser.parseFrom applies afterwards.
        return new Mail(input, extensionRegistry);
    }
}
