/*
 * Tower is a protobuf-lite message of two unsigned 32-bit fields, numbers 1 and 2, held in plain
 * ints. The stream constructor reads each varint tag into its field and records presence in
 * bitField0 (1 for first, 2 for second). getSerializedSize and writeTo cover only fields whose bit
 * is set, and writeTo first calls getSerializedSize so the size is cached. isInitialized needs
 * only the first field; the second may be absent.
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

public final class Tower extends GeneratedMessageLite implements PairOrBuilder {
    /**
     * Shared parser, returned by getParserForType.
     */
    public static Parser PARSER = new PairParser();
    /**
     * Made without defaults; the static block zeroes its fields, and bitField0 stays 0, so
     * hasFirst and hasSecond are false.
     */
    private static final Tower DEFAULT_INSTANCE = new Tower(true);
    /**
     * isInitialized cache: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw uint32 stored in an int; values above 2147483647 read back negative.
     */
    int first;
    /**
     * Cached encoded size; -1 until computed.
     */
    private int memoizedSerializedSize = -1;
    int second;
    /**
     * Presence bits: 1 for first, 2 for second.
     */
    int bitField0;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads fields until a 0 tag or a stop from parseUnknownField. Tag 8 = (1 << 3) | 0 and tag 16
     * = (2 << 3) | 0 are the two varints; a repeated tag overwrites the earlier value.
     */
    Tower(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;

        while (true) {
            if (done) {
                makeExtensionsImmutable();
                return;
            }

            try {
                try {
                    int tag = stream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 1;
                            first = stream.readUInt32();
                            break;
                        case 16:
                            bitField0 |= 2;
                            second = stream.readUInt32();
                            break;
                        default:
                            // Other tags go to parseUnknownField; false from it ends the loop.
                            if (!parseUnknownField(stream, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries back the partly read message.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are rewrapped with the same text and the partial message.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Extensions are frozen before rethrowing, as on normal completion.
                makeExtensionsImmutable();
                throw e;
            }
        }
    }

    /**
     * Builder path; initFields is not called here.
     */
    Tower(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Skips defaults; the shown code uses it only for DEFAULT_INSTANCE, which the static block
     * fills in.
     */
    private Tower(boolean noInit) {
    }

    public static Tower getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TowerBuilder newBuilder(Tower r) {
        // Copies r by merging it into an empty builder.
        return newBuilder().mergeFrom(r);
    }

    public static TowerBuilder newBuilder() {
        return TowerBuilder.create();
    }

    private void initFields() {
        first = 0;
        second = 0;
    }

    public Tower defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasFirst() {
        // Tells a sent 0 from an absent field, since getFirst returns 0 in both cases.
        return (bitField0 & 1) == 1;
    }

    public int getFirst() {
        return first;
    }

    public boolean hasSecond() {
        return (bitField0 & 2) == 2;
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
        // Example: first 5 and second 200 give (1 + 1) + (1 + 2) = 5 bytes, since 200 is above 127
        // and needs a 2-byte varint.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, first);
            }

            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, second);
            }

            // Cached for later calls, including the one at the start of writeTo.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public int getSecond() {
        return second;
    }

    public TowerBuilder createBuilder() {
        return newBuilder();
    }

    public TowerBuilder copyToBuilder() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasFirst()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return this.createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return this.copyToBuilder();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called so the size is computed and cached; its return value is not used.
        getSerializedSize();
        // Fields are written only when present, first then second.
        if ((bitField0 & 1) == 1) {
            output.writeUInt32(1, first);
        }

        if ((bitField0 & 2) == 2) {
            output.writeUInt32(2, second);
        }

    }
}
