/*
 * Builds Rebate messages for a type with no declared fields, so the builder holds no state.
 * buildPartial wraps the builder in a new Rebate, and mergeFrom from a message copies nothing.
 * build and isInitialized defer to the built message, which always reports initialized. Merging
 * from a stream consumes the input through Rebate's parser and discards it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Rebate}, which has no fields.
 */
public final class RebateBuilder
        extends GeneratedMessageLite.Builder<Rebate, RebateBuilder> {
    private RebateBuilder() {
    }

    static RebateBuilder create() {
        return new RebateBuilder();
    }

    @Override
    public RebateBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public RebateBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Rebate getDefaultInstanceForType() {
        return Rebate.getDefaultInstance();
    }

    @Override
    public Rebate build() {
        Rebate result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Rebate buildPartial() {
        return new Rebate(this);
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public RebateBuilder mergeFrom(Rebate other) {
        // Rebate has no fields, so there is nothing to take from other.
        return this;
    }

    @Override
    public RebateBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // Stays null if parsing fails with no unfinished message attached, and then the finally
        // block merges nothing before the exception leaves.
        Rebate parsed = null;
        try {
            parsed = (Rebate) Rebate.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Rebate) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
