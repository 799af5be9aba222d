/*
 * Holds one optional unsigned 64-bit value as a protobuf lite message in field 1, stored in a
 * long. Parsing sets a presence bit when field 1 arrives and skips any other field, and that bit
 * decides whether the value is sized, written and counted as initialized. The size and the
 * initialized flag are cached after their first computation, and builders are TaskListBuilder
 * instances.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class TimeStamp extends GeneratedMessageLite
        implements TimeStampOrBuilder {
    public static Parser PARSER =
            new TimeStampParser();
    private static final TimeStamp defaultInstance;

    static {
        // Without parsing, the default instance has hasValue false and getValue 0.
        defaultInstance = new TimeStamp(true);
        defaultInstance.initFields();
    }

    // Presence bits of the fields.
    int bitField;
    /**
     * A long holds all 64 unsigned bits; values above Long.MAX_VALUE appear negative.
     */
    long value;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    // Use TimeStamp.newBuilder() to construct.
    TimeStamp(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    TimeStamp(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:

                        done = true;
                        break;

                    // Tag 8: field 1 as a varint; a repeated field keeps the last value.
                    case 8: {
                        bitField |= 0x00000001;
                        // Reads up to 10 varint bytes into the long.
                        value = input.readUInt64();
                        break;
                    }
                    default: {
                        // Other fields are skipped; a false result ends parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors become InvalidProtocolBufferException holding the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {

            makeExtensionsImmutable();
        }

    }

    private TimeStamp(boolean noInit) {
    }


    public static TimeStamp getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns a new TaskListBuilder with the prototype merged in.
     */
    public static TaskListBuilder newBuilder(TimeStamp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TaskListBuilder newBuilder() {
        return TaskListBuilder.create();
    }

    /**
     * 0L until field 1 is read.
     */
    private void initFields() {
        value = 0L;
    }

    public TimeStamp defaultInstance() {
        return defaultInstance;
    }

    public boolean hasValue() {
        return ((bitField & 0x00000001)
                == 0x00000001);
    }

    public long getValue() {
        return value;
    }

    public TaskListBuilder newBuilderInstance() {
        return newBuilder();
    }

    public TaskListBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Returns the cached size once computed; it is never recomputed.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            // Tag byte plus varint: 1 costs 2 bytes, 2^32 costs 1 + 5 = 6, and a negative long
            // costs 1 + 10 = 11.
            size += CodedOutputStream
                    .computeUInt64Size(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }


    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The value is required; without it 0 is cached and false returned.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Caches the size before the value is written.
        getSerializedSize();
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            output.writeUInt64(1, value);
        }
    }

}
