/*
 * Holds a protobuf lite message with an embedded LoginResponse as field 1, a uint32 as field 2 and
 * raw bytes as field 3. The stream constructor decodes these fields and writeTo encodes them. The
 * parser sets presence bits in bitField0 (1 header, 2 second, 4 third), and those bits decide both
 * size counting and output. isInitialized requires the header and field 2 to be present and the
 * header's own check to pass; field 3 is optional. Builders come from WorldBossBuilder, and size
 * and initialization results are cached after first use.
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
import java.io.ObjectStreamException;

public final class WorldBoss extends GeneratedMessageLite implements ItemInfoOrBuilder2 {

    /**
     * Returned from getParserForType, so it is the decoder the library uses for this type.
     */
    public static Parser PARSER = new ItemInfoParser2();
    private static final WorldBoss defaultInstance = new WorldBoss(true);
    /**
     * Presence bits are 1 header, 2 second and 4 third.
     */
    int bitField0;
    /**
     * Set to LoginResponse's default instance by initFields until a field 1 record is parsed.
     */
    LoginResponse header;
    int second;
    /**
     * Stored directly as a ByteString, so getThird does no conversion.
     */
    ByteString third;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    WorldBoss(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint and 26 is field 3
                // length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // merge into an already present header instead of replacing it
                        LoginResponseBuilder subBuilder = null;
                        // A set bit 1 means a header came earlier, so its values are captured
                        // before the field is overwritten.
                        if ((this.bitField0 & 1) == 1) {
                            subBuilder = this.header.toBuilderInstance();
                        }
                        this.header = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // The later header is merged over the earlier one, so fields it sets
                            // win and the rest keep their earlier values.
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                        break;
                    }
                    case 16:
                        this.bitField0 |= 2;
                        // A value above 2^31-1 arrives as a negative int, and getSecond returns it
                        // unchanged.
                        this.second = input.readUInt32();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.third = input.readBytes();
                        break;
                    default:
                        // Unrecognized tags are skipped by the library; a false return ends
                        // parsing.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can see what arrived before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps plain I/O failures so callers see one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Only hands the builder to the base constructor; nothing here assigns the fields.
     */
    WorldBoss(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for defaultInstance; the static block fills in its defaults.
     */
    private WorldBoss(boolean noInit) {
    }

    public static WorldBoss getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts from an empty builder and merges the prototype's values into it.
     */
    public static WorldBossBuilder newBuilder(WorldBoss prototype) {
        return WorldBoss.newBuilderFor().mergeFrom(prototype);
    }

    public static WorldBossBuilder newBuilderFor() {
        return WorldBossBuilder.create();
    }

    private void initFields() {
        this.header = LoginResponse.getDefaultInstance();
        this.second = 0;
        this.third = ByteString.EMPTY;
    }

    public WorldBoss getDefault() {
        return defaultInstance;
    }

    public boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return this.header;
    }

    public boolean hasSecond() {
        // Presence comes from bitField0 alone; getSecond returns 0 both when the field is absent
        // and when 0 was sent.
        return (this.bitField0 & 2) == 2;
    }

    public int getSecond() {
        return this.second;
    }

    public boolean hasThird() {
        return (this.bitField0 & 4) == 4;
    }

    public ByteString getThird() {
        return this.third;
    }

    public WorldBossBuilder newBuilderInstance() {
        return WorldBoss.newBuilderFor();
    }

    public WorldBossBuilder toBuilderInstance() {
        return WorldBoss.newBuilder(this);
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
        // Example: second set to 1 and third holding 4 bytes give 2 for field 2 plus 1 + 1 + 4 for
        // field 3, so 8.
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeUInt32Size(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.third);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            boolean objectsEqual = isInitialized == 1;
            return objectsEqual;
        }
        // The presence checks run before the nested check, so a missing header never reaches
        // getHeader().isInitialized().
        if (!this.hasHeader()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasSecond()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.getHeader().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // The optional third field needs no check, so reaching here caches true.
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
        // Fields go out in number order and only when their presence bit is set, matching
        // getSerializedSize.
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeUInt32(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.third);
        }
    }

    static {
        // Runs after defaultInstance exists because static initializers run in textual order.
        WorldBoss.defaultInstance.initFields();
    }
}
