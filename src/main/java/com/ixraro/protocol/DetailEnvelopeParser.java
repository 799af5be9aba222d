/*
 * Supplies the parser for GiftPack: each parsePartialFrom call creates a new GiftPack from the
 * stream through its parsing constructor, passing along the extension registry.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link GiftPack}: reads one message with its parsing constructor.
 */
final class DetailEnvelopeParser extends AbstractParser<GiftPack> {
    @Override
    public GiftPack parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GiftPack(input, extensionRegistry);
    }
}
