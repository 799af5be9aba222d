/*
 * Holds one optional string field, number 1, as an immutable protocol buffer lite message, with
 * its presence kept in bit value 1 of bitField0. Instances come from two paths. The parsing
 * constructor is run by ConfigParser through the static parser. ConfigBuilder uses the builder
 * constructor, and its buildPartial then fills the package-private fields. The tag value is stored
 * as either a String or a ByteString, and the two getters swap between them on demand.
 * getSerializedSize caches its byte count, and writeTo calls it first so that cache is filled
 * before any bytes are written.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Room configuration returned for SDK_LOGIN_REQ (PlayerData field 4): the room tag, field 1.
 */
public final class Config extends GeneratedMessageLite {
    /**
     * Shared by getParserForType and ConfigBuilder.mergeFrom; each parse creates a new Config
     * through the parsing constructor.
     */
    public static Parser parser = new ConfigParser();
    /**
     * This constructor sets up no fields; the static block below gives tag its empty-string
     * default with no presence bit, so the default instance serializes to zero bytes.
     */
    private static final Config defaultInstance = new Config(true);
    /**
     * Presence bits: bit value 1 means field 1 was read or set, and only then is it sized and
     * written.
     */
    int bitField0;
    /**
     * Holds either a String or a ByteString; getTag and getTagBytes convert it and store the
     * converted form back here.
     */
    Object tag;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 is field number 1 with wire type 2 (1 << 3 | 2), a length-delimited
                    // value; it is kept as raw bytes and only decoded to text in getTag.
                    case 10: {
                        bitField0 |= 1;
                        this.tag = input.readBytes();
                        break;
                    }
                    default:
                        // Unknown fields are skipped; false means an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller such as ConfigBuilder.mergeFrom
            // can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by ConfigBuilder.buildPartial, which assigns tag and bitField0 right after this
     * returns.
     */
    Config(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Config(boolean noInit) {
    }

    public static Config getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Config getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private void initFields() {
        tag = "";
    }

    public String getTag() {
        Object ref = tag;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is still decoded for the return value, but the original bytes are kept so
        // writing the message again does not alter them.
        if (bs.isValidUtf8()) {
            tag = s;
        }
        return s;
    }

    /**
     * Storing the converted ByteString means later size and write calls reuse the same bytes
     * instead of encoding again.
     */
    ByteString getTagBytes() {
        Object ref = tag;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tag = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so every instance counts as initialized, including partial ones.
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            // Example: a 5-byte tag costs 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
            size += CodedOutputStream.computeBytesSize(1, getTagBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeBytes(1, getTagBytes());
        }
    }

    public static ConfigBuilder newBuilder() {
        return ConfigBuilder.create();
    }

    public static ConfigBuilder newBuilder(Config prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ConfigBuilder toBuilder() {
        return newBuilder(this);
    }
}
