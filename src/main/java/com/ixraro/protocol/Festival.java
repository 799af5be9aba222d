/*
 * Carries a protobuf lite message with two fields: count as uint32 field 1 and payload as bytes
 * field 2. The stream constructor reads tags until input ends, stores each value and sets its bit
 * in bitField0, which the has methods, getSerializedSize and writeTo all consult. The shared
 * default instance comes from the no-init constructor and gets its defaults from initFields in the
 * static block. isInitialized passes only when both fields were read.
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

@SuppressWarnings("serial")
public final class Festival extends GeneratedMessageLite implements
	PayloadMessageOrBuilder {

    Festival(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

    /**
     * Skips initFields so the default instance can be created first and filled by the static
     * block.
     */
    private Festival(boolean noInit) {
    }

    private static final Festival DEFAULT_INSTANCE = new Festival(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static Festival getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FestivalBuilder newBuilder(Festival prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static FestivalBuilder newBuilder() {
        return FestivalBuilder.create();
    }

    public Festival defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser = new FestivalParser();

    /**
     * 8 = (1 << 3) | 0 is count as a varint and 18 = (2 << 3) | 2 is payload as length-delimited
     * bytes; a later copy of either field replaces the earlier one.
     */
    Festival(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean inited = false;
        try {
            // Reads tagged fields until the end of input or an unparsable tag.
            while (!inited) {
                try {
                    int flag = input.readTag();
                    switch (flag) {
                        case 0:
                            inited = true;
                            break;
                        // Taken only when no case label matches, whatever its position; a false
                        // return from parseUnknownField ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, flag)) {
                                inited = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            count = input.readUInt32();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            payload = input.readBytes();
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers can see what was read before
                    // the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // In finally, so it runs whether parsing finishes or throws.
            makeExtensionsImmutable();
        }
    }

    /**
     * Bit 0x1 marks count and 0x2 marks payload; a message with both read holds 0x3.
     */
    int bitField0;

    int count;

    public boolean hasCount() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getCount() {
        return count;
    }

    /**
     * Holds a String from initFields until parsing or getPayload replaces it with a ByteString.
     */
    Object payload;

    public boolean hasPayload() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public ByteString getPayload() {
        // Converts a String to UTF-8 bytes once and stores the result back, so later calls return
        // the cached ByteString.
        Object ref = payload;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            payload = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Leaves bitField0 alone, so defaults set here do not count as present.
     */
    private void initFields() {
        count = 0;
        payload = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // Both fields are required, so a message with count but no payload caches 0 and returns
        // false.
        if (!hasCount()) {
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

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // A count of 5 and a 3-byte payload give (1 + 1) + (1 + 1 + 3) = 7 bytes.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeUInt32Size(1, count);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getPayload());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, count);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getPayload());
        }
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public FestivalBuilder createBuilder() {
        return newBuilder();
    }

    public FestivalBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

}
