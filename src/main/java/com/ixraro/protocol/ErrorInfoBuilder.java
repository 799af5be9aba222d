/*
 * Accumulates an ErrorInfo's code and message with presence bits, then copies them into a new
 * ErrorInfo on buildPartial. Merging overwrites each field the source has marked and ORs the
 * flags; the stream merge parses a whole ErrorInfo first and merges it, even after a parse
 * failure.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link ErrorInfo}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ErrorInfoBuilder
        extends GeneratedMessageLite.Builder<ErrorInfo, ErrorInfoBuilder> {
    /**
     * Bit 1 flags code, bit 2 flags message.
     */
    private int bitField0;
    private int code;
    /**
     * Typed Object so a message's stored value can be copied across unchanged in both directions.
     */
    private Object message = "";

    private ErrorInfoBuilder() {
    }

    static ErrorInfoBuilder create() {
        return new ErrorInfoBuilder();
    }

    @Override
    public ErrorInfoBuilder clear() {
        super.clear();
        bitField0 = 0;
        code = 0;
        message = "";
        return this;
    }

    @Override
    public ErrorInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ErrorInfo getDefaultInstanceForType() {
        return ErrorInfo.getDefaultInstance();
    }

    @Override
    public ErrorInfo build() {
        ErrorInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ErrorInfo buildPartial() {
        ErrorInfo result = new ErrorInfo(this);
        result.code = code;
        result.message = message;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway message on every call, so checking is as costly as buildPartial.
        return buildPartial().isInitialized();
    }

    @Override
    public ErrorInfoBuilder mergeFrom(ErrorInfo other) {
        if ((other.bitField0 & 1) == 1) {
            code = other.code;
        }
        if ((other.bitField0 & 2) == 2) {
            // Replaced outright; unlike nested messages, there is no field merge for a string
            // value.
            message = other.message;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ErrorInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ErrorInfo parsed = null;
        try {
            parsed = (ErrorInfo) ErrorInfo.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ErrorInfo) e.getUnfinishedMessage();
            // Rethrown only after the finally block has merged whatever partial message the
            // exception carried; if it carried none, the builder is left unchanged.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
