/*
 * Accumulates PrivateMessage entries for a FriendList in a mutable list and turns them into
 * messages on demand. Entries arrive through addMessage, through merging another FriendList, or
 * through parsing a stream with FriendList.parser and merging the result. buildPartial snapshots
 * the list, and build and isInitialized both work from such a snapshot. The list is the only
 * state, so clear and clone come down to emptying and copying it.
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
 * Builder of {@link FriendList}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class FriendListBuilder
        extends GeneratedMessageLite.Builder<FriendList, FriendListBuilder> {
    /**
     * Owned by this builder and changed in place; built messages never see it directly, because
     * buildPartial copies it first.
     */
    private List<PrivateMessage> message = new ArrayList<PrivateMessage>();

    private FriendListBuilder() {
    }

    static FriendListBuilder create() {
        return new FriendListBuilder();
    }

    @Override
    public FriendListBuilder clear() {
        super.clear();
        message.clear();
        return this;
    }

    @Override
    public FriendListBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public FriendList getDefaultInstanceForType() {
        return FriendList.getDefaultInstance();
    }

    @Override
    public FriendList build() {
        FriendList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FriendList buildPartial() {
        FriendList result = new FriendList(this);
        // Copying before wrapping means entries added after this call do not appear in the
        // returned message, and the message cannot change its own list.
        result.message = Collections.unmodifiableList(new ArrayList<PrivateMessage>(message));
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public FriendListBuilder mergeFrom(FriendList other) {
        // Appends in order and keeps duplicates: merging a list of two entries into a builder that
        // holds three leaves five.
        message.addAll(other.message);
        return this;
    }

    @Override
    public FriendListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        FriendList parsed = null;
        try {
            parsed = (FriendList) FriendList.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (FriendList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public FriendListBuilder addMessage(PrivateMessageBuilder builderForValue) {
        // The entry stored is the message returned by build(), not the builder, so later edits to
        // builderForValue do not reach this list.
        message.add(builderForValue.build());
        return this;
    }
}
