/*
 * Holds a protobuf-lite message with three required uint32 fields numbered 1 to 3 and a required
 * LoginResponse sub-message numbered 5. Field number 4 has no case of its own, so it falls to
 * parseUnknownField. The stream constructor turns wire tags into fields and sets one bitField bit
 * per field it sees, and getSerializedSize, writeTo and isInitialized test those same bits.
 * Builders come from PetBuilder through newBuilder and toBuilder, and getParserForType returns the
 * shared PARSER. The default instance is built without parsing and then given zero values and
 * LoginResponse's default.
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

public final class Pet extends
        GeneratedMessageLite implements NestedDataMessageOrBuilder {
    /**
     * Bits 0x1, 0x2 and 0x4 mark fields 1 to 3, and 0x8 marks nestedMessage, which is field 5.
     */
    int bitField;
    public static Parser PARSER = new PetParser();

    public static Pet getDefaultInstance() {
        return defaultInstance;
    }

    public Pet getDefaultInstanceValue() {
        return defaultInstance;
    }

    private Pet(boolean ignored) {
    }

    Pet(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private static final Pet defaultInstance = new Pet(true);

    static {
        // Runs after defaultInstance is assigned, since static initializers execute in source
        // order.
        defaultInstance.initFields();
    }

    /**
     * Reading stops when readTag returns 0 at end of input. Tags 8, 16 and 24 are fields 1 to 3 as
     * varints, and 42 is field 5, length-delimited (5 << 3 | 2).
     */
    Pet(CodedInputStream input,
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
                        // readUInt32 keeps all 32 bits in an int, so values above 2147483647 show
                        // up as negative.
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
                    case 42: {
                        // A repeated occurrence is merged into the message read before
                        LoginResponseBuilder subBuilder = null;
                        if (((bitField & 0x00000008) == 0x00000008)) {
                            subBuilder = nestedMessage.toBuilderInstance();
                        }
                        nestedMessage = (LoginResponse) input.readMessage(
                                LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nestedMessage);
                            // buildPartial skips the required-field check and leaves it to
                            // isInitialized.
                            nestedMessage = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000008;
                        break;
                    }

                    default:
                        // A false result, as for an end-group tag, ends parsing just as tag 0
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
            // Other I/O errors are rewrapped as InvalidProtocolBufferException with the partial
            // message attached.
            throw new InvalidProtocolBufferException(ex.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Creates a new instance of {@link PetBuilder} with the specified
     * {@link Pet}
     *
     */
    public static PetBuilder newBuilder(Pet prototype) {
        return newBuilderInstanceStatic().mergeFrom(prototype);
    }

    /**
     * Returns a newly created instance of {@link PetBuilder}.
     *
     */
    public static PetBuilder newBuilderInstanceStatic() {
        return PetBuilder.create();
    }

    /**
     * Returns a newly created instance of {@link PetBuilder}.
     *
     */
    public PetBuilder newBuilderInstance() {
        return newBuilderInstanceStatic();
    }

    /**
     * Returns a newly created {@link PetBuilder}
     * initialized from {@code this}
     * {@link Pet} instance.
     *
     */
    public PetBuilder toBuilderInstance() {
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

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * -1 means not computed. The first result is reused, so fields must not change once it has
     * been taken.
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
            // For example, thirdValue 5 costs 1 tag byte plus 1 varint byte, 2 bytes in total. An
            // unset bit adds nothing even when thirdValue is nonzero.
            size += CodedOutputStream.computeUInt32Size(3, thirdValue);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            // The cost is one tag byte, a varint length and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(5, nestedMessage);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches of this message and of nestedMessage before writing, so the length
        // prefix of field 5 comes from the cached size.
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
            output.writeMessage(5, nestedMessage);
        }
    }

    /**
     * Holds -1 for unknown, 0 for not initialized and 1 for initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // Fields 1, 2, 3 and 5 are all required, and the first missing one settles the answer.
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
        if (!hasNestedMessage()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // A nested LoginResponse that lacks its own required fields also makes this message
        // uninitialized.
        if (!getNestedMessage().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public LoginResponse getNestedMessage() {
        return nestedMessage;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public boolean hasFirstValue() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    public boolean hasSecondValue() {
        return (bitField & 0x00000002) == 0x00000002;
    }


    public int getThirdValue() {
        return thirdValue;
    }

    int firstValue;

    int secondValue;

    public boolean hasThirdValue() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public boolean hasNestedMessage() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    int thirdValue;
    LoginResponse nestedMessage;

    /**
     * Runs before parsing so that unread fields hold 0 and LoginResponse's default, not null.
     */
    private void initFields() {
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        nestedMessage = LoginResponse.getDefaultInstance();
    }

}
