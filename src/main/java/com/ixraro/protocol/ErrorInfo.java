/*
 * Protocol-buffer lite message with a required unsigned 32-bit code in field 1 and an optional
 * string message in field 2. The stream constructor fills both fields and records their presence
 * in bitField0. writeTo and getSerializedSize check those bits, so only fields that were seen or
 * set are emitted. isInitialized and the serialized size are each computed once and then cached.
 * Builders come from ErrorInfoBuilder, either empty or copied from an instance.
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

public final class ErrorInfo extends GeneratedMessageLite
        implements ErrorInfoOrBuilder {
    ErrorInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private ErrorInfo(boolean noInit) {
    }

    /**
     * Default instance with no presence bits, so isInitialized on it returns false.
     */
    private static final ErrorInfo defaultInstance;

    public static ErrorInfo getDefaultInstance() {
        return defaultInstance;
    }


    private void initFields() {
        code = 0;
        // Starts as a String; getMessageBytes replaces it with its UTF-8 bytes on first use.
        message = "";
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only code is required, and a missing message does not fail the check.
        if (!hasCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the value itself is unused here.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, code);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getMessageBytes());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, code);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Counts the tag, the length varint and the bytes: message "abc" adds 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeBytesSize(2, getMessageBytes());
        }
        // Never reset, so code and message must not change once the size has been asked for.
        memoizedSerializedSize = size;
        return size;
    }

    public static ErrorInfoBuilder newBuilder() {
        return ErrorInfoBuilder.create();
    }

    public static ErrorInfoBuilder newBuilderFrom(ErrorInfo except) {
        return ErrorInfoBuilder.create().mergeFrom(except);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Bit 0x01 marks code as present, and bit 0x02 marks message.
     */
    int bitField0;

    int code;

    public boolean hasCode() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getCode() {
        return code;
    }

    Object message;

    public boolean hasMessage() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * A String is converted once and the ByteString is stored back, so repeated calls return the
     * same object.
     */
    public ByteString getMessageBytes() {
        Object ref = message;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            message = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Shared static parser returned by getParserForType.
     */
    public static Parser parser = new ErrorInfoParser();

    public ErrorInfo defaultInstance() {
        return defaultInstance;
    }

    public ErrorInfoBuilder newBuilderInstance() {
        return newBuilder();
    }

    public ErrorInfoBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }

    static {
        defaultInstance = new ErrorInfo(true);
        defaultInstance.initFields();
    }

    /**
     * Tag 8 is field 1 as a varint, and tag 18 is field 2 as length-delimited bytes; a 0 tag or a
     * false result from parseUnknownField stops the loop.
     */
    ErrorInfo(CodedInputStream input,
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
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        code = input.readUInt32();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        // Stored directly as a ByteString, so getMessageBytes returns it without
                        // conversion.
                        message = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly parsed message.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

}
