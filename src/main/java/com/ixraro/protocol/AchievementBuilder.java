/*
 * Provides the builder for the field-less Achievement. It keeps no state, so every build returns a
 * new empty message and every merge leaves the builder unchanged. Its stream mergeFrom still
 * parses, which moves the stream past the message's tags.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Achievement}, which has no fields.
 */
public final class AchievementBuilder
        extends GeneratedMessageLite.Builder<Achievement, AchievementBuilder> {
    private AchievementBuilder() {
    }

    static AchievementBuilder create() {
        return new AchievementBuilder();
    }

    @Override
    public AchievementBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public AchievementBuilder clone() {
        // Because mergeFrom copies nothing, the clone is just a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Achievement getDefaultInstanceForType() {
        return Achievement.getDefaultInstance();
    }

    @Override
    public Achievement build() {
        // Achievement.isInitialized always returns true, so this never throws.
        Achievement result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Achievement buildPartial() {
        // Each call returns a new instance rather than the shared default.
        return new Achievement(this);
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public AchievementBuilder mergeFrom(Achievement other) {
        // There is nothing to copy, so the other message's content, including any skipped tags, is
        // dropped.
        return this;
    }

    @Override
    public AchievementBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Achievement parsed = null;
        try {
            // The message is read only so that its bytes are consumed; merging it afterwards has
            // no effect.
            parsed = (Achievement) Achievement.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Achievement) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
