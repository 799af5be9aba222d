/*
 * Holds a protobuf lite message with four optional uint32 fields numbered 1 to 4. The stream
 * constructor decodes these fields and writeTo encodes them again. Each field has a bit in
 * bitField0 (1, 2, 4, 8). The parser sets that bit, and getSerializedSize and writeTo read it, so
 * only fields actually seen on the wire are written back. Builders come from StatsInfoBuilder.
 * Size and initialization results are cached after the first call, so the cached values would go
 * stale if fields were changed afterward.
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

public final class Item extends GeneratedMessageLite implements StatsInfoOrBuilder {

    /**
     * Returned from getParserForType, so it is the decoder the library uses for this type.
     */
    public static Parser PARSER = new StatsInfoParser();
    /**
     * Shared empty message, built with the no-init constructor and filled with defaults by the
     * static block at the end; none of its presence bits are set.
     */
    private static final Item defaultInstance = new Item(true);
    /**
     * Presence bits are 1 first, 2 second, 4 third and 8 fourth; a clear bit means the field is
     * skipped on output even if its value is nonzero.
     */
    int bitField0;
    int first;
    int fourth;
    int second;
    int third;
    /**
     * -1 means not checked yet, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize runs, then holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets every field to its default of 0 before reading, so fields absent from the input
        // read as 0.
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input; other tags are the field number times 8
                // plus the wire type, so 8, 16, 24 and 32 are fields 1 to 4 as varints.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 1;
                        this.first = input.readUInt32();
                        break;
                    case 16:
                        this.bitField0 |= 2;
                        this.second = input.readUInt32();
                        break;
                    case 24:
                        this.bitField0 |= 4;
                        this.third = input.readUInt32();
                        break;
                    case 32:
                        this.bitField0 |= 8;
                        this.fourth = input.readUInt32();
                        break;
                    default:
                        // Unrecognized tags, including a known field number sent with another wire
                        // type, go to the library to be skipped; a false return ends parsing.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped so callers see one exception type for both kinds of
            // failure.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Sits in finally so it runs whether parsing succeeds or throws.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Only hands the builder to the base constructor; nothing here assigns the fields.
     */
    Item(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for defaultInstance; fields keep Java defaults until the static block calls
     * initFields.
     */
    private Item(boolean noInit) {
    }

    public static Item getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts from an empty builder and merges the prototype's values into it.
     */
    public static StatsInfoBuilder newBuilder(Item prototype) {
        return Item.newBuilderFor().mergeFrom(prototype);
    }

    public static StatsInfoBuilder newBuilderFor() {
        return StatsInfoBuilder.create();
    }

    private void initFields() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
        this.fourth = 0;
    }

    public Item getDefault() {
        return defaultInstance;
    }

    public boolean hasFirst() {
        // Presence comes from bitField0 alone; getFirst returns 0 both when the field is absent
        // and when 0 was sent.
        return (this.bitField0 & 1) == 1;
    }

    public int getFirst() {
        return this.first;
    }

    public boolean hasSecond() {
        return (this.bitField0 & 2) == 2;
    }

    public int getSecond() {
        return this.second;
    }

    public boolean hasThird() {
        return (this.bitField0 & 4) == 4;
    }

    public int getThird() {
        return this.third;
    }

    public boolean hasFourth() {
        return (this.bitField0 & 8) == 8;
    }

    public int getFourth() {
        return this.fourth;
    }

    public StatsInfoBuilder newBuilderInstance() {
        return Item.newBuilderFor();
    }

    public StatsInfoBuilder toBuilderInstance() {
        return Item.newBuilder(this);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.getDefault();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Example: with only first set to 300, the size is 1 tag byte plus 2 varint bytes, so 3; a
        // value read above 2^31-1 is negative as an int and takes 5 varint bytes.
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeUInt32Size(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeUInt32Size(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeUInt32Size(3, this.third);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeUInt32Size(4, this.fourth);
        }
        // Cached, so later calls return this count without recomputing.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // A cached 1 means true; nothing in this class stores 0.
        if (isInitialized != -1) {
            boolean objectsEqual = isInitialized == 1;
            return objectsEqual;
        }
        // There are no required fields, so the first check caches 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return this.newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return this.toBuilderInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only so the size is computed and cached; the return value is unused here.
        this.getSerializedSize();
        // Fields go out in number order and only when their presence bit is set, matching what
        // getSerializedSize counted.
        if ((this.bitField0 & 1) == 1) {
            output.writeUInt32(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeUInt32(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeUInt32(3, this.third);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeUInt32(4, this.fourth);
        }
    }

    static {
        // Runs after defaultInstance exists because static initializers run in textual order.
        Item.defaultInstance.initFields();
    }
}
