package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Buff}: reads one message with its parsing constructor.
 */
final class BuffParser extends AbstractParser<Buff> {
    /**
     * Each call builds a new Buff. A failed parse throws with the partly read message attached.
     */
    @Override
    public Buff parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Buff(input, extensionRegistry);
    }
}
