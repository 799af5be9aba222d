/*
 * Holds a protobuf-lite message with two required uint32 fields (numbers 1 and 2) and two required
 * PositionInfo sub-messages (numbers 3 and 4). The stream constructor decodes wire tags into these
 * fields and records each field it sees as a bit in bitField. The has-methods, getSerializedSize,
 * writeTo and isInitialized all read those same bits, so a field counts as present only when its
 * bit is set. Builders come from MountBuilder through newBuilder, toBuilder and newBuilderForType,
 * and getParserForType hands out the shared PARSER. The serialized size and the initialization
 * check are each computed once and then cached.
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

public final class Mount extends
        GeneratedMessageLite implements RouteInfoOrBuilder {
    /**
     * Presence bits: 0x1 is firstValue, 0x2 is secondValue, 0x4 is primaryEndpoint and 0x8 is
     * secondaryEndpoint. A field whose bit is clear is neither written nor counted, even if it
     * holds a value.
     */
    int bitField;
    public static Parser PARSER = new MountParser();
    PositionInfo secondaryEndpoint;

    /**
     * Bit 0x4 is set by the parsing constructor once field 3 (tag 26) has been read.
     */
    public boolean hasPrimaryEndpoint() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public static Mount getDefaultInstance() {
        return defaultInstance;
    }

    public Mount getDefaultInstanceValue() {
        return defaultInstance;
    }

    int secondValue;

    /**
     * Builds defaultInstance. It leaves the fields unset, and the static block fills them in
     * afterwards through initFields.
     */
    private Mount(boolean ignored) {
    }

    Mount(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Static initializers run in source order, so this instance exists before the static block
     * further down fills it with defaults.
     */
    private static final Mount defaultInstance = new Mount(
            true);

    public boolean hasFirstValue() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    public boolean hasSecondValue() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    int firstValue;

    public int getSecondValue() {
        return secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    /**
     * Reads tag after tag until readTag returns 0 at end of input. A tag is the field number
     * shifted left three bits plus the wire type: 8 is field 1 varint, 16 is field 2 varint, and
     * 26 and 34 are fields 3 and 4, length-delimited.
     */
    Mount(CodedInputStream input,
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
                        // readUInt32 keeps the raw 32 bits in a Java int, so a wire value of
                        // 4294967295 is stored as -1.
                        firstValue = input.readUInt32();
                        break;
                    case 16:
                        bitField |= 0x00000002;
                        secondValue = input.readUInt32();
                        break;
                    case 26: {
                        // A repeated occurrence is merged into the message read before
                        PositionInfoBuilder subBuilder = null;
                        if (((bitField & 0x00000004) == 0x00000004)) {
                            subBuilder = primaryEndpoint.toBuilderImpl();
                        }
                        primaryEndpoint = (PositionInfo) input.readMessage(
                                PositionInfo.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(primaryEndpoint);
                            // buildPartial skips the required-field check, because the merged
                            // endpoint may still be incomplete; isInitialized reports that later.
                            primaryEndpoint = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000004;
                        break;
                    }
                    case 34: {
                        PositionInfoBuilder subBuilder = null;
                        if (((bitField & 0x00000008) == 0x00000008)) {
                            // Same merge as for field 3, keyed on bit 0x8, for a repeated field 4.
                            subBuilder = secondaryEndpoint.toBuilderImpl();
                        }
                        secondaryEndpoint = (PositionInfo) input.readMessage(
                                PositionInfo.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(secondaryEndpoint);
                            secondaryEndpoint = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000008;
                        break;
                    }
                    default:
                        // A false result, as for an end-group tag, ends the loop just as tag 0
                        // does; otherwise the unknown field is consumed and parsing goes on.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            // Other I/O failures are rewrapped so callers see a single exception type, again
            // carrying the partial message.
            throw new InvalidProtocolBufferException(ex.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or failed.
            makeExtensionsImmutable();
        }
    }

    /**
     * Creates a new instance of {@link MountBuilder} with the specified
     * {@link Mount}
     *
     */
    public static MountBuilder newBuilder(Mount prototype) {
        return newBuilderInstanceStatic().mergeFrom(prototype);
    }

    /**
     * Returns a newly created instance of {@link MountBuilder}.
     *
     */
    public static MountBuilder newBuilderInstanceStatic() {
        return MountBuilder.create();
    }

    /**
     * Returns a newly created instance of {@link MountBuilder}.
     *
     */
    public MountBuilder newBuilderInstance() {
        return newBuilderInstanceStatic();
    }

    PositionInfo primaryEndpoint;
    static {
        // Sets the shared default's numbers to 0 and its endpoints to PositionInfo's default,
        // while every presence bit stays clear.
        defaultInstance.initFields();
    }

    /**
     * Returns a newly created {@link MountBuilder} and initialized with
     * {@code this} {@link Mount} instance.
     *
     */
    public MountBuilder toBuilderInstance() {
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

    /**
     * -1 means not yet computed. The first computed size is reused on every later call, so fields
     * must not change after it is taken.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // Each uint32 field costs one tag byte plus a 1 to 5 byte varint; for example,
            // firstValue 300 takes 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeUInt32Size(1, firstValue);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeUInt32Size(2, secondValue);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            // Counts the tag, a varint length prefix and the endpoint's own serialized size.
            size += CodedOutputStream.computeMessageSize(3, primaryEndpoint);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeMessageSize(4, secondaryEndpoint);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size caches of this message and of both
        // endpoints before any bytes are written. Fields then go out in ascending number order.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, firstValue);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, secondValue);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, primaryEndpoint);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, secondaryEndpoint);
        }
    }

    public PositionInfo getSecondaryEndpoint() {
        return secondaryEndpoint;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    public boolean hasSecondaryEndpoint() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Holds -1 for unknown, 0 for false and 1 for true; once set, later calls return the cached
     * answer.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // All four fields are required, so a clear bit in any of them fails the message before the
        // endpoints' own checks run.
        if (!hasFirstValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPrimaryEndpoint()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondaryEndpoint()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // The endpoints must also pass their own isInitialized, so a missing required field inside
        // either one fails this message too.
        if (!getPrimaryEndpoint().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getSecondaryEndpoint().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public PositionInfo getPrimaryEndpoint() {
        return primaryEndpoint;
    }

    /**
     * Called before parsing so that absent fields read as 0 or as PositionInfo's default, not
     * null.
     */
    private void initFields() {
        firstValue = 0;
        secondValue = 0;
        primaryEndpoint = PositionInfo.getDefaultInstance();
        secondaryEndpoint = PositionInfo.getDefaultInstance();
    }

}
