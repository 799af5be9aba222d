/*
 * Accumulates a RewardLog's three fields, a nested LoginResponse, an int and raw bytes, with
 * presence bits 1, 2 and 4 kept in flags. The stream form of mergeFrom parses a RewardLog and
 * feeds it to the message form. That form replaces the int and the bytes, but combines the nested
 * message when both sides have it. buildPartial copies the values and flags into a new RewardLog,
 * and build adds an initialization check.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link RewardLog}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class RewardLogBuilder
        extends GeneratedMessageLite.Builder<RewardLog, RewardLogBuilder> {
    /**
     * This is the presence mask, not a message field: bit 1 is position, 2 is count and 4 is data.
     */
    private int flags;
    private LoginResponse position = LoginResponse.getDefaultInstance();
    private int count;
    private ByteString data = ByteString.EMPTY;

    private RewardLogBuilder() {
    }

    static RewardLogBuilder create() {
        return new RewardLogBuilder();
    }

    @Override
    public RewardLogBuilder clear() {
        super.clear();
        flags = 0;
        position = LoginResponse.getDefaultInstance();
        count = 0;
        data = ByteString.EMPTY;
        return this;
    }

    @Override
    public RewardLogBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public RewardLog getDefaultInstanceForType() {
        return RewardLog.getDefaultInstance();
    }

    @Override
    public RewardLog build() {
        RewardLog result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RewardLog buildPartial() {
        RewardLog result = new RewardLog(this);
        // position, count and data are set even when their bits are clear; the flags copied last
        // tell the message which of them are present.
        result.position = position;
        result.count = count;
        result.data = data;
        result.flags = flags;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public RewardLogBuilder mergeFrom(RewardLog other) {
        if ((other.flags & 1) == 1) {
            // If this builder already has position, other's value is merged into a LoginResponse
            // builder started from the current one; otherwise other's instance is taken as is.
            position = (flags & 1) == 1
                    ? LoginResponse.newBuilder(position).mergeFrom(other.position).buildPartial()
                    : other.position;
        }
        if ((other.flags & 2) == 2) {
            count = other.count;
        }
        if ((other.flags & 4) == 4) {
            // The bytes are replaced, not appended; a ByteString cannot change, so the builder can
            // hold other's instance directly.
            data = other.data;
        }
        flags |= other.flags;
        return this;
    }

    @Override
    public RewardLogBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        RewardLog parsed = null;
        try {
            parsed = (RewardLog) RewardLog.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (RewardLog) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
