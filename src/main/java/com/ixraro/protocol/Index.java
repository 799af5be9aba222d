/*
 * Holds one optional unsigned 32-bit value as a protobuf lite message, read from field 1 of a
 * stream and written back to the same field. The parsing constructor stores the value and sets a
 * presence bit, and getSerializedSize, isInitialized and writeTo all test that bit, so an unset
 * value is neither counted nor written and leaves the message uninitialized. Size and
 * initialization results are cached after their first computation, and builders come from
 * ArenaBuilder.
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

public final class Index extends GeneratedMessageLite
        implements IndexOrBuilder {
    /**
     * Returned by getParserForType so generic library code can decode this type.
     */
    public static Parser PARSER =
            new IndexParser();
    private static final Index defaultInstance;

    static {
        // The private no-init constructor leaves the presence bit at 0, so the default instance
        // reports hasValue false and isInitialized false.
        defaultInstance = new Index(true);
        defaultInstance.initFields();
    }

    // Presence bits of the fields.
    int bitField;
    int value;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the cache is never reset, so fields must not change after the
     * first size call.
     */
    private int memoizedSerializedSize = -1;

    // Use Index.newBuilder() to construct.
    Index(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    Index(CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:

                        done = true;
                        break;

                    // Field 1 with varint wire type: (1 << 3) | 0 = 8; a repeated field 1
                    // overwrites the earlier value.
                    case 8: {
                        bitField |= 0x00000001;
                        value = input.readUInt32();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped; a false result, as for an end-group tag,
                        // also stops the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {

            // Runs after both success and failure.
            makeExtensionsImmutable();
        }

    }

    private Index(boolean noInit) {
    }


    public static Index getDefaultInstance() {
        return defaultInstance;
    }

    public static ArenaBuilder newBuilder(Index prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ArenaBuilder newBuilder() {
        return ArenaBuilder.create();
    }

    private void initFields() {
        value = 0;
    }

    public Index defaultInstance() {
        return defaultInstance;
    }

    public boolean hasValue() {
        return ((bitField & 0x00000001)
                == 0x00000001);
    }

    public int getValue() {
        return value;
    }

    public ArenaBuilder newBuilderInstance() {
        return newBuilder();
    }

    public ArenaBuilder toBuilderInstance() {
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
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            // One tag byte plus the varint length: 5 gives 1 + 1 = 2 bytes, 300 gives 1 + 2 = 3,
            // and a negative int gives 1 + 5 = 6.
            size += CodedOutputStream
                    .computeUInt32Size(1, value);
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
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only fills the size cache; the returned size is not used here.
        getSerializedSize();
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            output.writeUInt32(1, value);
        }
    }

}
