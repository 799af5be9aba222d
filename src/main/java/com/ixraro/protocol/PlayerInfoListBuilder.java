/*
 * Collects PlayerInfo entries in a mutable list that the builder owns, then turns them into an
 * immutable PlayerInfoList. addItems and both mergeFrom variants append to that list. buildPartial
 * takes a snapshot of the list for the new message, and build also rejects a result that is not
 * initialized. There is no presence mask here: the message's only state is the list.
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
 * Builder of {@link PlayerInfoList}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class PlayerInfoListBuilder
        extends GeneratedMessageLite.Builder<PlayerInfoList, PlayerInfoListBuilder> {
    /**
     * Only this builder changes this list; each built message gets its own copy, so adding items
     * later does not change messages already built.
     */
    private List<PlayerInfo> items_ = new ArrayList<PlayerInfo>();

    private PlayerInfoListBuilder() {
    }

    static PlayerInfoListBuilder create() {
        return new PlayerInfoListBuilder();
    }

    @Override
    public PlayerInfoListBuilder clear() {
        super.clear();
        items_.clear();
        return this;
    }

    @Override
    public PlayerInfoListBuilder clone() {
        // The clone gets its own list, because the snapshot's items are added to the fresh
        // builder's new ArrayList.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PlayerInfoList getDefaultInstanceForType() {
        return PlayerInfoList.getDefaultInstance();
    }

    @Override
    public PlayerInfoList build() {
        PlayerInfoList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PlayerInfoList buildPartial() {
        PlayerInfoList result = new PlayerInfoList(this);
        // The list is copied before it is wrapped. Wrapping alone would be a view of items_, so a
        // later addItems or clear would show up inside a built message.
        result.items_ = Collections.unmodifiableList(new ArrayList<PlayerInfo>(items_));
        return result;
    }

    @Override
    public boolean isInitialized() {
        // A throwaway message is built on every call, so the cost grows with the number of items.
        return buildPartial().isInitialized();
    }

    @Override
    public PlayerInfoListBuilder mergeFrom(PlayerInfoList other) {
        // Items are appended, not replaced. Merging the same list twice gives each entry twice,
        // and merging an empty list changes nothing.
        items_.addAll(other.items_);
        return this;
    }

    @Override
    public PlayerInfoListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PlayerInfoList parsed = null;
        try {
            parsed = (PlayerInfoList) PlayerInfoList.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PlayerInfoList) e.getUnfinishedMessage();
            // The rethrow runs only after the finally block has merged the partly parsed message,
            // so the caller sees the error and also keeps the entries read before it.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public PlayerInfoListBuilder addItems(PlayerInfoBuilder builderForValue) {
        // The given builder is built here, so an uninitialized PlayerInfo throws before anything
        // is added; the builder itself is not kept.
        items_.add(builderForValue.build());
        return this;
    }
}
