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

/**
 * Raid is a protobuf-lite message of four unsigned 32-bit fields, numbered 1 to 4 and stored in
 * plain ints. The stream constructor reads each varint tag into its field and sets one bit in
 * bitField0 per field (1, 2, 4, 8). getSerializedSize and writeTo cover only fields whose bit is
 * set, in number order, and writeTo first runs the size pass so its result is cached.
 * isInitialized is true only when the first and second fields are present; the third and fourth
 * are optional.
 */
public final class Raid extends GeneratedMessageLite implements CountersOrBuilder {
    /**
     * Shared parser for this type, returned by getParserForType.
     */
    public static Parser PARSER = new CountersParser();
    /**
     * Built with the no-init constructor; the static block sets its fields to 0, and bitField0
     * stays 0, so no has method returns true for it.
     */
    private static final Raid DEFAULT_INSTANCE = new Raid(true);
    /**
     * isInitialized cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each value field holds a raw uint32 in a Java int, so values above 2147483647 show up
     * negative.
     */
    int firstValue;
    int secondValue;
    int thirdValue;
    int fourthValue;
    /**
     * Cached encoded length; -1 until first computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 first, 2 second, 4 third, 8 fourth.
     */
    int bitField0;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads varint fields until a 0 tag or a stop from parseUnknownField. Tags are (field << 3) |
     * 0: 8, 16, 24 and 32 for fields 1 to 4. With no repeated fields, only extensions need
     * freezing at the end.
     */
    Raid(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            // The bit is set before the value is read; a repeated tag simply
                            // overwrites the earlier value.
                            bitField0 |= 1;
                            firstValue = stream.readUInt32();
                            break;
                        case 16:
                            bitField0 |= 2;
                            secondValue = stream.readUInt32();
                            break;
                        case 24:
                            bitField0 |= 4;
                            thirdValue = stream.readUInt32();
                            break;
                        case 32:
                            bitField0 |= 8;
                            fourthValue = stream.readUInt32();
                            break;
                        default:
                            // Other tags are passed to parseUnknownField; false from it ends
                            // parsing.
                            if (!parseUnknownField(stream, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partially read message travels with the exception to the caller.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException with the same text
                    // and the partial message.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Extensions are frozen on the error path too before the exception is rethrown.
                makeExtensionsImmutable();
                throw e;
            }
        }
    }

    /**
     * Builder path; initFields is not run here.
     */
    Raid(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Skips defaults; the shown code uses it only for DEFAULT_INSTANCE, which the static block
     * initializes.
     */
    private Raid(boolean noInit) {
    }

    public static Raid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RaidBuilder newBuilder(Raid r) {
        // Copies r by merging it into an empty builder.
        return newBuilder().mergeFrom(r);
    }

    public static RaidBuilder newBuilder() {
        return RaidBuilder.create();
    }

    /**
     * All four values start at 0, with no presence bits set.
     */
    private void initFields() {
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
    }

    public Raid defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasFirstValue() {
        // Distinguishes a sent 0 from an absent field, since getFirstValue returns 0 either way.
        return (bitField0 & 1) == 1;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public boolean hasSecondValue() {
        return (bitField0 & 2) == 2;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public boolean hasThirdValue() {
        return (bitField0 & 4) == 4;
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
        // Example: firstValue 1 and secondValue 300 set, others absent: (1 + 1) + (1 + 2) = 5
        // bytes; a negative value counts as a large uint32 and takes 1 + 5 = 6 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, firstValue);
            }

            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, secondValue);
            }

            if ((bitField0 & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, thirdValue);
            }

            if ((bitField0 & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, fourthValue);
            }

            // Stored so later calls, and the one at the start of writeTo, skip recomputation.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public boolean hasFourthValue() {
        return (bitField0 & 8) == 8;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasFirstValue()) {
            memoizedIsInitialized = 0;
            return false;
        } else if (!hasSecondValue()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public int getFourthValue() {
        return fourthValue;
    }

    public RaidBuilder createBuilder() {
        return newBuilder();
    }

    public RaidBuilder copyToBuilder() {
        return newBuilder(this);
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
        // Runs the size pass for its caching; the returned value is discarded.
        getSerializedSize();
        // Each field is written only when its bit is set, in order 1 to 4.
        if ((bitField0 & 1) == 1) {
            output.writeUInt32(1, firstValue);
        }

        if ((bitField0 & 2) == 2) {
            output.writeUInt32(2, secondValue);
        }

        if ((bitField0 & 4) == 4) {
            output.writeUInt32(3, thirdValue);
        }

        if ((bitField0 & 8) == 8) {
            output.writeUInt32(4, fourthValue);
        }

    }
}
