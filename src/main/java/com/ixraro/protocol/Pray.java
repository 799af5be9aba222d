/*
 * Holds a protobuf lite message with one unsigned 32-bit field, count, numbered 1, which
 * isInitialized requires. The stream constructor reads tags until end of input, stores count and
 * sets bit 0x1 of bitField0. That bit drives hasCount, getSerializedSize and writeTo. A shared
 * default instance, with count 0 and no bit set, backs getDefaultInstance, and builders come from
 * PrayBuilder.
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

public final class Pray  extends
        GeneratedMessageLite implements ItemCountOrBuilder{
    public Pray getDefault() {
        return defaultInstance;
    }
    private static final Pray defaultInstance;
    public static Parser parser = new ItemCountParser();
    static
    {
        // Skips parsing; initFields sets count to 0 and the presence bit stays clear, so the
        // default instance fails isInitialized.
        defaultInstance = new Pray(true);
        defaultInstance.initFields();
    }
    Pray(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 8 is field 1 with the varint wire type; 0 marks end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Other tags are skipped; a false result stops reading.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated field-1 entry overwrites count, so the last value in the
                        // stream wins.
                        bitField0 |= 0x00000001;
                        count = input.readUInt32();
                        break;
                    }


                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped as protocol errors that carry the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }

    }

    Pray(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Pray(boolean noInit) {
    }

    private void initFields() {
        count = 0;
    }

    /**
     * -1 means unknown, 0 means false and 1 means true; the verdict is computed once.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;


        if(!hasCount())
        {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    private int memoizedSerializedSize = -1;
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, count);
        }

    }

    public static Pray getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: count 5 with its bit set takes 1 tag byte plus 1 varint byte, so 2; with no bit
        // set the size is 0.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, count);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }
    int bitField0;
    public Parser getParserForType() {
        return parser;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public PrayBuilder createNewBuilder()
    {
        return newBuilder();
    }
    public PrayBuilder createBuilder()
    {
        return newBuilder(this);
    }
    public static PrayBuilder newBuilder()
    {
        return PrayBuilder.create();
    }
    public static PrayBuilder newBuilder(Pray prototype) {
        // Passes the prototype to mergeFrom on a new builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createNewBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilder();
    }

    public boolean hasCount() { return (bitField0 & 0x00000001) == 0x00000001; }
    public int getCount() {
        return count;
    }

    int count;
}
