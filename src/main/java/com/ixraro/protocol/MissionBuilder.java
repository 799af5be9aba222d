/*
 * Builds Mission, a message with no fields, so this builder keeps no state beyond what the base
 * class holds. Building, cloning and merging from a message therefore come down to making a new
 * Mission or returning this. Merging from a stream still runs the parser, so the input is consumed
 * and checked, and a partly read message is merged before the parse error is rethrown.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Mission}, which has no fields.
 */
public final class MissionBuilder
        extends GeneratedMessageLite.Builder<Mission, MissionBuilder> {
    private MissionBuilder() {
    }

    static MissionBuilder create() {
        return new MissionBuilder();
    }

    @Override
    public MissionBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public MissionBuilder clone() {
        // With no fields, the clone is in effect a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Mission getDefaultInstanceForType() {
        return Mission.getDefaultInstance();
    }

    @Override
    public Mission build() {
        Mission result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Mission buildPartial() {
        // There is nothing to copy into the new message.
        return new Mission(this);
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public MissionBuilder mergeFrom(Mission other) {
        // Having no fields to copy, the merge leaves the builder as it was.
        return this;
    }

    @Override
    public MissionBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Mission parsed = null;
        try {
            // The bytes of the message are read and checked even though none of them are kept.
            parsed = (Mission) Mission.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Mission) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
