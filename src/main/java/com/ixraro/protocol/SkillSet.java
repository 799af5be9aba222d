/*
 * Holds a protobuf-lite message with three required uint32 fields numbered 1 to 3 and a required
 * bytes field numbered 4. The stream constructor decodes wire tags into these fields and sets one
 * bitField bit per field it sees. The has-methods, getSerializedSize, writeTo and isInitialized
 * all read the same bits. payload is declared as Object so it can hold either a String or a
 * ByteString, and getPayload turns a String into a ByteString on first use and stores the result
 * back. Builders come from SkillSetBuilder through newBuilder and toBuilder, and getParserForType
 * returns the shared PARSER.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SkillSet extends
        GeneratedMessageLite implements BytesPayloadOrBuilder {
    /**
     * Bits 0x1 to 0x4 mark fields 1 to 3, and 0x8 marks payload, which is field 4.
     */
    int bitField;
    public static Parser PARSER = new SkillSetParser();

    public boolean hasFirstValue() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    public static SkillSet getDefaultInstance() {
        return defaultInstance;
    }

    public SkillSet getDefaultInstanceValue() {
        return defaultInstance;
    }

    int secondValue;

    private SkillSet(boolean ignored) {
    }

    SkillSet(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private static final SkillSet defaultInstance = new SkillSet(
            true);

    public boolean hasSecondValue() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    /**
     * Holds either a String or a ByteString, so read it through getPayload, which does the
     * conversion and the cast.
     */
    Object payload;

    public int getSecondValue() {
        return secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    /**
     * Parsing ends when readTag returns 0. Tags 8, 16 and 24 are fields 1 to 3 as varints, and 34
     * is field 4 as length-delimited bytes (4 << 3 | 2).
     */
    SkillSet(CodedInputStream input,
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
                        // The 32 bits are kept as they are in an int, so 4294967295 reads back as
                        // -1.
                        firstValue = input.readUInt32();
                        break;
                    case 16:
                        bitField |= 0x00000002;
                        secondValue = input.readUInt32();
                        break;
                    case 24:
                        bitField |= 0x00000004;
                        thirdValue = input.readUInt32();
                        break;
                    case 34: {
                        bitField |= 0x00000008;

                        // Stores a ByteString directly, so getPayload returns it without
                        // conversion. A repeated field 4 replaces the earlier value rather than
                        // merging with it.
                        payload = input.readBytes();
                        break;
                    }
                    default:
                        // A false result, as for an end-group tag, stops the loop just as tag 0
                        // does.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches the partly read message to the error.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            // Other I/O errors are rewrapped with the partial message attached.
            throw new InvalidProtocolBufferException(ex.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Creates a new instance of {@link SkillSetBuilder} with the specified
     * {@link SkillSet}
     *
     */
    public static SkillSetBuilder newBuilder(SkillSet prototype) {
        return newBuilderInstanceStatic().mergeFrom(prototype);
    }

    /**
     * Returns a newly created instance of {@link SkillSetBuilder}.
     *
     */
    public static SkillSetBuilder newBuilderInstanceStatic() {
        return SkillSetBuilder.create();
    }

    public int getThirdValue() {
        return thirdValue;
    }

    /**
     * Returns a newly created instance of {@link SkillSetBuilder}.
     *
     */
    public SkillSetBuilder newBuilderInstance() {
        return newBuilderInstanceStatic();
    }

    static {
        // Runs after defaultInstance exists, leaving the shared default with zero numbers, a
        // String payload and no presence bits.
        defaultInstance.initFields();
    }
    int thirdValue;

    /**
     * Returns a newly created {@link SkillSetBuilder}
     * initialized from {@code this}
     * {@link SkillSet} instance.
     *
     */
    public SkillSetBuilder toBuilderInstance() {
        return newBuilder(this);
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
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    public boolean hasThirdValue() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public boolean hasPayload() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * -1 means not yet computed, and the first computed size is reused afterwards.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeUInt32Size(1, firstValue);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeUInt32Size(2, secondValue);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeUInt32Size(3, thirdValue);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            // Goes through getPayload so that a String payload is converted first. The cost is the
            // tag byte, a varint length and the bytes themselves; for example, 3 payload bytes
            // make 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeBytesSize(4, getPayload());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first. Fields are then written in order 1 to 4, the same
        // order in which the size was summed.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, firstValue);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, secondValue);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeUInt32(3, thirdValue);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getPayload());
        }
    }

    /**
     * Holds -1 for unknown, 0 when a required field is missing and 1 when the message is complete.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // All four fields are required. Having the bit set is enough, so a zero-length payload
        // still passes.
        if (!hasFirstValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasThirdValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPayload()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    int firstValue;

    /**
     * Called before parsing and on the default instance so that unset fields hold 0 and a String
     * payload, never null.
     */
    private void initFields() {
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        payload = "";
    }

    // The payload is kept as a String until first read, then cached as ByteString
    public ByteString getPayload() {
        // Reads the field once so the instanceof test and the cast act on the same object.
        Object ref = payload;
        if (ref instanceof String) {
            // Encodes the String as UTF-8. Storing b back means later calls skip the conversion.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            payload = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

}
