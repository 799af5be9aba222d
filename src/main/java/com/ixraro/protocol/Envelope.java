/*
 * Envelope is a protobuf-lite message with one required embedded field, a LoginResponse at field
 * number 1, whose presence is tracked by bit 0x1 of bitField0. Bytes come in through the stream
 * constructor and go out through getSerializedSize and writeTo, which emit the payload only when
 * its presence bit is set. A shared default instance, built with the dummy constructor, backs
 * getDefaultInstance, and builders come from EnvelopeBuilder through newBuilder or toBuilder. Size
 * and initialization results are cached in fields that start at -1, so an instance is treated as
 * unchanging once built.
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

public final class Envelope extends GeneratedMessageLite implements
        EnvelopeOrBuilder {

    /**
     * For the default and parsed instances this holds the LoginResponse default until field 1 is
     * read, so getPayload returns a non-null value even when hasPayload is false.
     */
    LoginResponse payload;
    /**
     * Presence bits: 0x1 records that field 1 was seen, whatever its contents, so an empty payload
     * still counts as present.
     */
    int bitField0;
    private static final Envelope DEFAULT_INSTANCE;

    static {
        // The dummy constructor skips parsing, and initFields then fills in payload, so the shared
        // default has no payload bit set but a non-null payload.
        DEFAULT_INSTANCE = new Envelope(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Envelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;

    public static EnvelopeBuilder newBuilder() {
        return EnvelopeBuilder.create();
    }

    public static EnvelopeBuilder newBuilder(Envelope prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    private void initFields() {
        payload = LoginResponse.getDefaultInstance();
    }

    private Envelope(boolean dummy) {
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. initFields
     * runs first, so a stream with no field 1 still leaves the default payload in place.
     */
    Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message.
                    // If field 1 appeared earlier, the old payload becomes a builder and the new
                    // one is merged into it, so repeated occurrences combine instead of the last
                    // one replacing the rest.
                    case 10: {
                        LoginResponseBuilder builder = null;
                        if (((bitField0 & 0x00000001) == 0x00000001)) {
                            builder = payload.toBuilderInstance();
                        }
                        payload = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(payload);
                            payload = builder.buildPartial();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain IO failures are rewrapped, so the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    public static Parser PARSER = new EnvelopeParser();

    public boolean hasPayload() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public LoginResponse getPayload() {
        return payload;
    }

    Envelope(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    @Override
    public Parser getParserForType() {
        return Envelope.PARSER;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed. A message whose real size is 0 stores 0 and is then
        // served from the cache.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Counts the tag byte, the varint length prefix and the payload bytes, so a 5-byte
            // payload gives 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, payload);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public EnvelopeBuilder newBuilderInstance() {
        return newBuilder();
    }

    public EnvelopeBuilder toBuilderInstance() {
        return Envelope.newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // The payload is treated as required: the envelope is uninitialized if the payload is
        // missing or is itself uninitialized.
        if (!hasPayload()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getPayload().isInitialized()) {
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

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(final CodedOutputStream output) throws IOException {
        // Computing the size first fills the cached size before the payload is written with its
        // length prefix.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, payload);
        }
    }
}
