package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link Group}: reads one message with its parsing constructor.
 */
final class GroupParser extends AbstractParser<Group> {
    /**
     * Returns the message unchecked; AbstractParser's non-partial parse methods add the
     * initialization check.
     */
    @Override
    public Group parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Group(input, extensionRegistry);
    }
}
