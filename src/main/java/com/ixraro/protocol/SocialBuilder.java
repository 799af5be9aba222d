/*
 * Builds Social messages carrying one int, value, under presence bit 1. It is filled by setValue,
 * by merging another Social, or by parsing a coded stream with Social.PARSER and merging what was
 * read. clone, build and isInitialized all go through buildPartial, which hands the current value
 * and mask to a new Social.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Social}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class SocialBuilder
        extends GeneratedMessageLite.Builder<Social, SocialBuilder> {
    private int bitField;
    private int value;

    private SocialBuilder() {
    }

    static SocialBuilder create() {
        return new SocialBuilder();
    }

    @Override
    public SocialBuilder clear() {
        super.clear();
        bitField = 0;
        value = 0;
        return this;
    }

    @Override
    public SocialBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Social getDefaultInstanceForType() {
        return Social.getDefaultInstance();
    }

    @Override
    public Social build() {
        Social result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Social buildPartial() {
        Social result = new Social(this);
        result.value = value;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public SocialBuilder mergeFrom(Social other) {
        // A source without bit 1 leaves value untouched; merging a Social whose bitField is 0
        // changes nothing.
        if ((other.bitField & 1) == 1) {
            value = other.value;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public SocialBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Social parsed = null;
        try {
            parsed = (Social) Social.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Social) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Merges on success and on failure before the rethrow; a null unfinished message
            // leaves the builder as it was.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * The parameter shadows the field, hence this.value. Bit 1 is set even for 0, so a built
     * message marks the value present.
     */
    public SocialBuilder setValue(int value) {
        bitField |= 1;
        this.value = value;
        return this;
    }
}
