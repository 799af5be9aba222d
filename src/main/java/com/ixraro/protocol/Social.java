/*
 * Holds a protobuf-lite message with one required uint32 field, number 1, kept in value. The
 * stream constructor reads tags until end of input, sets bit 0x1 of bitField when field 1 arrives
 * and passes other tags to parseUnknownField. getSerializedSize, writeTo and isInitialized count
 * or require value only when that bit is set, and they cache their results. Builders come from
 * SocialBuilder through newBuilder and toBuilder, and getParserForType returns the shared PARSER.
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

public final class Social extends
        GeneratedMessageLite implements SingleValueMessageOrBuilder {
    /**
     * Bit 0x1 marks that field 1 was read.
     */
    int bitField;
    public static Parser PARSER = new SocialParser();

    public Social getDefaultInstanceValue() {
        return defaultInstance;
    }

    public static Social getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Created before the static block below runs initFields on it, since static initializers run
     * in source order.
     */
    private static final Social defaultInstance = new Social(
            true);

    public boolean hasValue() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        // -1 means not yet computed, and later calls reuse the first result.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // Tag 8 takes one byte and value a 1 to 5 byte varint: value 1 gives 2 bytes, 300
            // gives 3, and -1, read as unsigned 32-bit, gives 6.
            size += CodedOutputStream.computeUInt32Size(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. Field 1 is written only when its bit is set, so a
        // message without it writes no bytes.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, value);
        }
    }

    int value;

    static {
        defaultInstance.initFields();
    }

    /**
     * Creates a new instance of {@link SocialBuilder} with the specified
     * {@link Social}
     *
     */
    public static SocialBuilder newBuilder(Social prototype) {
        return newBuilderInstanceStatic().mergeFrom(prototype);
    }

    public static SocialBuilder newBuilderInstanceStatic() {
        return SocialBuilder.create();
    }

    /**
     * Returns a newly created instance of {@link SocialBuilder}.
     *
     */
    public SocialBuilder newBuilderInstance() {
        return newBuilderInstanceStatic();
    }

    /**
     * Returns a newly created {@link SocialBuilder}
     * initialized from {@code this}
     * {@link Social} instance.
     *
     */
    public SocialBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    /**
     * Returns a newly created instance of {@link SocialBuilder}.
     *
     */
    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    /**
     * Returns a newly created {@link SocialBuilder}
     * initialized from {@code this}
     * {@link Social} instance.
     *
     */
    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    public int getValue() {
        return value;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Builds defaultInstance without calling initFields, which the static block does afterwards.
     */
    private Social(boolean ignored) {
    }

    Social(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves bitField untouched, so the default has value 0 but hasValue returns false.
     */
    private void initFields() {
        value = 0;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // value is required, so a message read without field 1 is reported uninitialized even
        // though getValue returns 0.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Tag 0 means end of input, and tag 8 is field 1 with the varint wire type (1 << 3 | 0).
     */
    Social(CodedInputStream input,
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
                    case 8:
                        bitField |= 0x00000001;
                        // readUInt32 keeps the 32 bits in an int, so values above 2147483647 read
                        // as negative.
                        value = input.readUInt32();
                        break;
                    default:
                        // A false result, as for an end-group tag, stops parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches what was read so far to the error.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            // Other I/O errors are rewrapped with the partial message attached.
            throw new InvalidProtocolBufferException(ex.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or failed.
            makeExtensionsImmutable();
        }
    }

}
