/*
 * Lets the GroupListReply parsing constructor serve as a protobuf Parser, so each parsePartialFrom
 * call reads one reply from the stream without checking initialization; GroupListReplyBuilder uses
 * it when merging from a stream.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link GroupListReply}: reads one message with its parsing constructor.
 */
final class GroupListReplyParser extends AbstractParser<GroupListReply> {
    @Override
    public GroupListReply parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GroupListReply(input, extensionRegistry);
    }
}
