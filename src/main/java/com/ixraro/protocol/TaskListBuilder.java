/*
 * Builds TimeStamp messages from one long value under presence bit 1. Input arrives through
 * setValue, through merging another TimeStamp, or by parsing a coded stream with TimeStamp.PARSER
 * and merging the result, complete or partial. buildPartial passes the value and mask to a new
 * TimeStamp; build adds the initialization check.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link TimeStamp}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class TaskListBuilder
        extends GeneratedMessageLite.Builder<TimeStamp, TaskListBuilder> {
    private int bitField;
    private long value;

    private TaskListBuilder() {
    }

    static TaskListBuilder create() {
        return new TaskListBuilder();
    }

    @Override
    public TaskListBuilder clear() {
        super.clear();
        bitField = 0;
        // Resets the value along with the mask, so a cleared builder builds the same message as a
        // new one.
        value = 0L;
        return this;
    }

    @Override
    public TaskListBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public TimeStamp getDefaultInstanceForType() {
        return TimeStamp.getDefaultInstance();
    }

    @Override
    public TimeStamp build() {
        TimeStamp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TimeStamp buildPartial() {
        TimeStamp result = new TimeStamp(this);
        result.value = value;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public TaskListBuilder mergeFrom(TimeStamp other) {
        // Copies only when the source has bit 1; the OR below then keeps any bit this builder
        // already had.
        if ((other.bitField & 1) == 1) {
            value = other.value;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public TaskListBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        TimeStamp parsed = null;
        try {
            parsed = (TimeStamp) TimeStamp.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (TimeStamp) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Merges whether parsing succeeded or failed, before the exception propagates; a null
            // unfinished message changes nothing.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * The parameter shadows the field. Marking bit 1 makes even 0L count as set in the built
     * message.
     */
    public TaskListBuilder setValue(long value) {
        bitField |= 1;
        this.value = value;
        return this;
    }
}
