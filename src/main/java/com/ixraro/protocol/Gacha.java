/*
 * Holds a protobuf lite message with three unsigned 32-bit integer fields, min, max and step,
 * numbered 1 to 3. The stream constructor sets a bit in bitField0 for each field it reads. Those
 * bits, not the stored values, decide what hasMin, hasMax and hasStep report, what
 * getSerializedSize counts and what writeTo emits. Only min must be present for isInitialized to
 * pass. A shared default instance with all values 0 and no bits set backs getDefaultInstance, and
 * builders come from GachaBuilder.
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

public final class Gacha  extends
        GeneratedMessageLite implements RangeInfoOrBuilder{
    public Gacha getDefault() {
        return defaultInstance;
    }
    private static final Gacha defaultInstance;
    public static Parser parser = new RangeInfoParser();
    static
    {
        // Uses the constructor that skips parsing; initFields then zeroes all three values and
        // every presence bit stays clear.
        defaultInstance = new Gacha(true);
        defaultInstance.initFields();
    }
    Gacha(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type, from (field
                // << 3) | 0; 0 means end of input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are skipped; a false return stops reading.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The bit is set even when the value read is 0, so an explicit 0 still
                        // counts as present and is written back out.
                        bitField0 |= 0x00000001;
                        // readUInt32 returns a Java int, so values above 2147483647 come back
                        // negative while keeping the same bits.
                        min = input.readUInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        max = input.readUInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        step = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }

    }

    Gacha(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Gacha(boolean noInit) {
    }

    public boolean hasStep()
    { return
            (bitField0 & 0x00000004) == 0x00000004; }

    public boolean hasMax()
    { return
            (bitField0 & 0x00000002) == 0x00000002; }
    /**
     * Runs only for the default instance and at the start of parsing, so absent fields read as 0.
     */
    private void initFields() {
        min = 0;
        max = 0;
        step = 0;
    }

    /**
     * -1 means unknown, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public  boolean hasMin()
    { return
            (bitField0 & 0x00000001) == 0x00000001; }
    int min;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // max and step are optional, so a message with only min set passes.
        if(!hasMin())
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
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, min);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, max);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeUInt32(3, step);
        }
    }

    int max;
    int step;

    int bitField0;

    public static Gacha getDefaultInstance() {
        return defaultInstance;
    }
    public GachaBuilder createNewBuilder()
    {
        return newBuilder();
    }
    public GachaBuilder createBuilder()
    {
        return newBuilder(this);
    }
    public static GachaBuilder newBuilder()
    {
        return GachaBuilder.create();
    }
    public static GachaBuilder newBuilder(Gacha prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Parser getParserForType() {
        return parser;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createNewBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        // Returns a builder seeded with this message; newBuilderForType above gives an empty one.
        return createBuilder();
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: min 300 with its bit set costs 1 tag byte plus 2 varint bytes, so 3; adding
        // step 0 with its bit set adds 2 more, for 5.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, min);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, max);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt32Size(3, step);
        }
        // Cached on the first call; later changes to min, max or step leave this value unchanged.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    public int getStep() {
        return step;
    }
}
