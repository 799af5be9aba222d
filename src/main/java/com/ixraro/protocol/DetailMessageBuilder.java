/*
 * Builds DetailMessage values from nine fields, six ints and three text fields. Each field's
 * presence is one bit of bitField0, in declaration order from count (1) to flags (256).
 * buildPartial copies all values and bitField0 into a new message. mergeFrom copies only the
 * source values whose bits are set, then ORs the bits. Stream input is parsed whole by
 * DetailMessage.parser before that merge.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link DetailMessage}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class DetailMessageBuilder
        extends GeneratedMessageLite.Builder<DetailMessage, DetailMessageBuilder> {
    /**
     * Bit values: count 1, name 2, rank 4, title 8, level 16, description 32, score 64, extra 128,
     * flags 256.
     */
    private int bitField0;
    private int count;
    private Object name = "";
    private int rank;
    private Object title = "";
    private int level;
    private Object description = "";
    private int score;
    private int extra;
    /**
     * An ordinary int field of the message, guarded by bit value 256; it is separate from the
     * presence bits in bitField0.
     */
    private int flags;

    private DetailMessageBuilder() {
    }

    static DetailMessageBuilder create() {
        return new DetailMessageBuilder();
    }

    @Override
    public DetailMessageBuilder clear() {
        super.clear();
        bitField0 = 0;
        count = 0;
        name = "";
        rank = 0;
        title = "";
        level = 0;
        description = "";
        score = 0;
        extra = 0;
        flags = 0;
        return this;
    }

    @Override
    public DetailMessageBuilder clone() {
        // Builds a partial message and merges it into a fresh builder, so all nine values and
        // their bits carry over.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public DetailMessage getDefaultInstanceForType() {
        return DetailMessage.getDefaultInstance();
    }

    @Override
    public DetailMessage build() {
        DetailMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DetailMessage buildPartial() {
        DetailMessage result = new DetailMessage(this);
        result.count = count;
        result.name = name;
        result.rank = rank;
        result.title = title;
        result.level = level;
        result.description = description;
        result.score = score;
        result.extra = extra;
        result.flags = flags;
        // Copied last; the message uses it to tell set fields from defaults.
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public DetailMessageBuilder mergeFrom(DetailMessage other) {
        // Example: this builder has bits 3 (count, name), and other has bits 260 (rank 4, flags
        // 256); rank and flags are taken, count and name are kept, and the result has bits 263.
        if ((other.bitField0 & 1) == 1) {
            count = other.count;
        }
        if ((other.bitField0 & 2) == 2) {
            name = other.name;
        }
        if ((other.bitField0 & 4) == 4) {
            rank = other.rank;
        }
        if ((other.bitField0 & 8) == 8) {
            title = other.title;
        }
        if ((other.bitField0 & 16) == 16) {
            level = other.level;
        }
        if ((other.bitField0 & 32) == 32) {
            description = other.description;
        }
        if ((other.bitField0 & 64) == 64) {
            score = other.score;
        }
        if ((other.bitField0 & 128) == 128) {
            extra = other.extra;
        }
        if ((other.bitField0 & 256) == 256) {
            flags = other.flags;
        }
        // OR-ing means a field once set stays marked as present; merging never clears a bit.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public DetailMessageBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        DetailMessage parsed = null;
        try {
            parsed = (DetailMessage) DetailMessage.parser.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (DetailMessage) e.getUnfinishedMessage();
            // Rethrown after the finally block has merged the fields read before the error.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
