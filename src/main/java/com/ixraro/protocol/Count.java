/*
 * Count holds a single unsigned 32-bit count and converts it to and from the protobuf lite wire
 * format. The stream constructor reads bytes into the field and a presence bit. getSerializedSize
 * and writeTo encode the field only when that bit is set, and isInitialized is true only when
 * count is present. Both the size and the initialization result are cached on the instance after
 * the first call.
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

public final class Count extends GeneratedMessageLite implements CountOrBuilder {

    public static Parser PARSER = new CountParser();
    /**
     * Shared empty instance made with the no-op constructor; the static block that follows fills
     * its defaults, and it runs after this line because static initializers run in textual order.
     */
    private static final Count DEFAULT_INSTANCE = new Count(true);
    /**
     * Three-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; any other value is the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 set means count was read or set, so an explicit zero can be told apart from an absent
     * field.
     */
    int bitField0;
    int count;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    Count(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field number 1 with varint wire type, (1 << 3) | 0.
                    case 8:
                        bitField0 |= 1;
                        count = input.readUInt32();
                        break;
                    default:
                        // Unrecognized fields are skipped; a false return from parseUnknownField
                        // stops the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly decoded message so the caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // I/O failures are rewrapped so they also surface as InvalidProtocolBufferException
            // with the partial message attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Count(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves fields at Java defaults; it is private and used for DEFAULT_INSTANCE, whose static
     * block then calls initFields.
     */
    private Count(boolean noInit) {
    }

    public static Count getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CountBuilder newBuilderFrom(Count count) {
        return newBuilder().mergeFrom(count);
    }

    public static CountBuilder newBuilder() {
        return CountBuilder.create();
    }

    private void initFields() {
        count = 0;
    }

    public Count defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasCount() {
        return (bitField0 & 1) == 1;
    }

    public int getCount() {
        return count;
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
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Example: count 300 takes one tag byte plus two varint bytes, giving 3; with the
                // bit clear nothing is added, so the default size is 0.
                size += CodedOutputStream.computeUInt32Size(1, this.count);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public CountBuilder newBuilderInstance() {
        return newBuilder();
    }

    public CountBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // Only presence is checked; an explicitly set count of zero still makes the message
            // initialized.
            if (hasCount()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value is not needed here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeUInt32(1, this.count);
        }
    }
}
