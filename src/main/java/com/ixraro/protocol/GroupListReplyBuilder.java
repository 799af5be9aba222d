/*
 * Builds GroupListReply messages from a LoginResponse header, tracked by presence bit 1, and an
 * ordered list of Group items. When merging from another reply, it combines the headers if both
 * sides have one, otherwise adopts the source header if present, and appends all of the source's
 * items. Merging from a stream parses a GroupListReply with its PARSER and merges it the same way.
 * buildPartial snapshots the item list into an unmodifiable copy, so one builder can produce
 * several independent messages.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of {@link GroupListReply}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class GroupListReplyBuilder
        extends GeneratedMessageLite.Builder<GroupListReply, GroupListReplyBuilder> {
    private int bitField0;
    /**
     * Defaults to the LoginResponse default instance, so buildPartial always hands over a non-null
     * header, even while bit 1 is clear.
     */
    private LoginResponse header = LoginResponse.getDefaultInstance();
    /**
     * Mutable and owned by the builder; it only grows through mergeFrom until clear empties it.
     */
    private List<Group> items = new ArrayList<Group>();

    private GroupListReplyBuilder() {
    }

    static GroupListReplyBuilder create() {
        return new GroupListReplyBuilder();
    }

    @Override
    public GroupListReplyBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        items.clear();
        return this;
    }

    @Override
    public GroupListReplyBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public GroupListReply getDefaultInstanceForType() {
        return GroupListReply.getDefaultInstance();
    }

    @Override
    public GroupListReply build() {
        GroupListReply result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GroupListReply buildPartial() {
        GroupListReply result = new GroupListReply(this);
        result.header = header;
        // Copy, then wrap: later merges into this builder do not change a message already built,
        // and the message cannot modify the list.
        result.items = Collections.unmodifiableList(new ArrayList<Group>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public GroupListReplyBuilder mergeFrom(GroupListReply other) {
        if ((other.bitField0 & 1) == 1) {
            // With a header already present, the two are merged through a LoginResponse builder;
            // otherwise the source header is adopted as it is.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Items are appended regardless of presence bits, and duplicates are kept: merging a reply
        // with 2 items into a builder with 3 leaves 5.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public GroupListReplyBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        GroupListReply parsed = null;
        try {
            parsed = (GroupListReply) GroupListReply.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (GroupListReply) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
