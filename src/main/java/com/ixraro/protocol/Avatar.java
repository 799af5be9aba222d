/*
 * Holds two optional unsigned 32-bit integers, left (field 1) and right (field 2), as an immutable
 * protobuf-lite message. Instances come from the stream-parsing constructor, from a builder, or
 * from the shared default instance. bitField0_ records which fields were present, and every
 * has-method, the size computation and writeTo consult it, so a field sitting at 0 without its bit
 * is never serialized. The serialized size and the required-field check are each computed once and
 * then cached in the memoized fields.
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

public final class Avatar extends GeneratedMessageLite implements SizeRangeOrBuilder {
    public static Parser PARSER = new CounterPairParser();
    /**
     * Built through the no-init constructor, so its field defaults come from the static block
     * below; no presence bits are ever set on it.
     */
    private static final Avatar DEFAULT_INSTANCE = new Avatar(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 marks left, 2 marks right.
     */
    int bitField0_;
    int left;
    int right;

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag that parseUnknownField declines. A
     * tag is (field << 3) | wire type, so 8 is field 1 as a varint and 16 is field 2 as a varint.
     * A field that appears twice keeps the later value. Any failure is rethrown with the partly
     * filled message attached through setUnfinishedMessage.
     */
    Avatar(CodedInputStream cis, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.initFields();
        boolean done = false;

        try {
            while (!done) {
                int tag = cis.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    case 8:
                        this.bitField0_ |= 1;
                        this.left = cis.readUInt32();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.right = cis.readUInt32();
                        break;

                    default:
                        // Fields not listed above are handled by the base class; a false return
                        // ends the loop.
                        if (!this.parseUnknownField(cis, registry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped so callers only ever see
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    Avatar(Builder builder) {
        super(builder);
    }

    /**
     * Skips initFields; only DEFAULT_INSTANCE is built this way.
     */
    private Avatar(boolean noInit) {
    }

    public static Avatar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarBuilder newBuilder(Avatar prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static AvatarBuilder newBuilder() {
        return AvatarBuilder.create();
    }

    private void initFields() {
        this.left = 0;
        this.right = 0;
    }

    public Avatar defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasLeft() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getLeft() {
        return this.left;
    }

    public boolean hasRight() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getRight() {
        return this.right;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Adds one tag byte plus the varint length for each present field. For example, left = 300
     * costs 1 + 2 = 3 bytes. Because the result is cached, later calls return the value from the
     * first call.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, this.left);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.right);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Both left and right must be present. After the first call the answer comes from
     * memoizedIsInitialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasLeft()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasRight()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public AvatarBuilder newBuilderInternal() {
        return newBuilder();
    }

    public AvatarBuilder toBuilderInternal() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInternal();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInternal();
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * getSerializedSize runs first so the size is cached before writing. Fields are then written
     * in field-number order, each one only when its presence bit is set.
     */
    public void writeTo(CodedOutputStream cos) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            cos.writeUInt32(1, this.left);
        }

        if ((this.bitField0_ & 2) == 2) {
            cos.writeUInt32(2, this.right);
        }

    }


}
