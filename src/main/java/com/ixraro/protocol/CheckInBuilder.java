package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link CheckIn}, which has no fields.
 */
public final class CheckInBuilder
        extends GeneratedMessageLite.Builder<CheckIn, CheckInBuilder> {
    private CheckInBuilder() {
    }

    static CheckInBuilder create() {
        return new CheckInBuilder();
    }

    @Override
    public CheckInBuilder clear() {
        // No field state to reset beyond the superclass.
        super.clear();
        return this;
    }

    @Override
    public CheckInBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public CheckIn getDefaultInstanceForType() {
        return CheckIn.getDefaultInstance();
    }

    @Override
    public CheckIn build() {
        CheckIn result = buildPartial();
        if (!result.isInitialized()) {
            // Never thrown, since CheckIn.isInitialized always returns true.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CheckIn buildPartial() {
        // Every built CheckIn carries no data.
        return new CheckIn(this);
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public CheckInBuilder mergeFrom(CheckIn other) {
        // Nothing to copy, so merging leaves this builder unchanged.
        return this;
    }

    @Override
    public CheckInBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        CheckIn parsed = null;
        try {
            parsed = (CheckIn) CheckIn.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (CheckIn) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs on failure too. Merging a partial CheckIn changes nothing, so the exception is
            // the only effect.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
