/*
 * Builds Quota messages for a type with no declared fields, so the builder carries no state of its
 * own. buildPartial wraps the builder in a new Quota, and both merge paths copy nothing. build and
 * isInitialized defer to the built message's own initialization check. Merging from a stream still
 * consumes the input through Quota's parser, so a Quota can be read and discarded this way.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Quota}, which has no fields.
 */
public final class QuotaBuilder
        extends GeneratedMessageLite.Builder<Quota, QuotaBuilder> {
    private QuotaBuilder() {
    }

    static QuotaBuilder create() {
        return new QuotaBuilder();
    }

    @Override
    public QuotaBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public QuotaBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Quota getDefaultInstanceForType() {
        return Quota.getDefaultInstance();
    }

    @Override
    public Quota build() {
        Quota result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Quota buildPartial() {
        return new Quota(this);
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public QuotaBuilder mergeFrom(Quota other) {
        // Quota has no fields, so merging any instance leaves this builder as it was.
        return this;
    }

    @Override
    public QuotaBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // Stays null only when parsing throws without an unfinished message, and then the finally
        // block merges nothing.
        Quota parsed = null;
        try {
            parsed = (Quota) Quota.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Quota) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
