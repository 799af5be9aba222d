/*
 * Encodes a start and end pair of unsigned 32-bit values as protobuf lite fields 1 and 2, each
 * tracked by its own presence bit. Parsing fills whichever fields arrive, skipping others; sizing
 * and writing include only fields whose bit is set, and isInitialized demands both. The serialized
 * size and the initialized flag are computed once and then served from fields. No relation between
 * start and end is checked, and builders are ShopBuilder instances.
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

public final class TileRange extends GeneratedMessageLite
        implements TileRangeOrBuilder {
    /**
     * Given out by getParserForType to decode TileRange messages.
     */
    public static Parser PARSER =
            new TileRangeParser();
    private static final TileRange defaultInstance;

    static {
        // No presence bits are set here, so both has-methods return false on the default instance.
        defaultInstance = new TileRange(true);
        defaultInstance.initFields();
    }

    // Presence bits of the fields.
    int bitField;
    int start;
    int end;
    /**
     * Holds -1 until isInitialized runs, then 1 for true or 0 for false.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    // Use TileRange.newBuilder() to construct.
    TileRange(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    TileRange(CodedInputStream input,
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

                    // Field 1 as a varint; the last occurrence wins.
                    case 8: {
                        bitField |= 0x00000001;
                        start = input.readUInt32();
                        break;
                    }
                    // Field 2 as a varint; sets the second presence bit.
                    case 16: {
                        bitField |= 0x00000002;
                        end = input.readUInt32();
                        break;
                    }
                    default: {
                        // Unknown tags are skipped; a false result stops reading.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partial TileRange on the exception for the caller.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {

            // Also runs when an exception leaves the loop.
            makeExtensionsImmutable();
        }

    }

    /**
     * Bypasses initFields; only the default instance is built this way.
     */
    private TileRange(boolean noInit) {
    }


    public static TileRange getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Merges the prototype into a new ShopBuilder.
     */
    public static ShopBuilder newBuilder(TileRange prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ShopBuilder newBuilder() {
        return ShopBuilder.create();
    }

    /**
     * Both values default to 0 until parsing sets them.
     */
    private void initFields() {
        start = 0;
        end = 0;
    }

    public TileRange defaultInstance() {
        return defaultInstance;
    }

    public boolean hasStart() {
        return ((bitField & 0x00000001)
                == 0x00000001);
    }

    public int getStart() {
        return start;
    }

    public boolean hasEnd() {
        return ((bitField & 0x00000002)
                == 0x00000002);
    }

    public int getEnd() {
        return end;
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
        // Once cached, the stored size is returned without rechecking fields.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, start);
        }
        if (((bitField & 0x00000002)
                == 0x00000002)) {
            // Example: start 1 and end 128 give 1 + 1 plus 1 + 2 bytes, 5 in all.
            size += CodedOutputStream
                    .computeUInt32Size(2, end);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public ShopBuilder newBuilderInstance() {
        return newBuilder();
    }

    public ShopBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // A range missing either end caches 0 and is uninitialized.
        if (!hasStart()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasEnd()) {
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
        // Fills the size cache ahead of writing.
        getSerializedSize();
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            output.writeUInt32(1, start);
        }
        // Written after start, keeping field-number order.
        if (((bitField & 0x00000002)
                == 0x00000002)) {
            output.writeUInt32(2, end);
        }
    }

}
