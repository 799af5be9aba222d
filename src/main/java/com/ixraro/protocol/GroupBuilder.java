/*
 * Builder for the fieldless Group message. It holds no state, so clear, clone and merging from
 * another Group have nothing to copy, and buildPartial simply wraps a new Group around this
 * builder. Merging from a stream still parses a Group with Group.PARSER, which consumes and skips
 * its content, so the stream advances even though nothing is kept.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Group}, which has no fields.
 */
public final class GroupBuilder
        extends GeneratedMessageLite.Builder<Group, GroupBuilder> {
    private GroupBuilder() {
    }

    static GroupBuilder create() {
        return new GroupBuilder();
    }

    @Override
    public GroupBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public GroupBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Group getDefaultInstanceForType() {
        return Group.getDefaultInstance();
    }

    @Override
    public Group build() {
        Group result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Group buildPartial() {
        return new Group(this);
    }

    @Override
    public boolean isInitialized() {
        // This is true in every case, since Group.isInitialized returns true unconditionally.
        return buildPartial().isInitialized();
    }

    @Override
    public GroupBuilder mergeFrom(Group other) {
        // Group carries no fields, so there is nothing to take from other; returning this keeps
        // call chains working.
        return this;
    }

    @Override
    public GroupBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Group parsed = null;
        try {
            parsed = (Group) Group.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Group) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
