/*
 * Protocol-buffer lite message that wraps a single required LoginResponse in field 1. The stream
 * constructor reads that nested message, merging it when it appears more than once, and sets the
 * one presence bit. writeTo and getSerializedSize both check that bit. isInitialized fails unless
 * detail is present and is itself initialized. Size and initialization results are cached after
 * the first call, and builders come from GiftPackBuilder.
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

public final class GiftPack extends GeneratedMessageLite
        implements DetailEnvelopeOrBuilder {
    GiftPack(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private GiftPack(boolean noInit) {
    }

    /**
     * Holds the default detail with its bit clear, so its isInitialized returns false.
     */
    private static final GiftPack defaultInstance;

    public static GiftPack getDefaultInstance() {
        return defaultInstance;
    }


    private void initFields() {
        // The default is LoginResponse's default instance rather than null, so after initFields
        // getDetail returns an object even while hasDetail is false.
        detail = LoginResponse.getDefaultInstance();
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

        // Presence is checked first, so the default detail is never inspected.
        if (!hasDetail()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Required fields inside detail count too; the combined result is cached in this message's
        // own flag.
        if (!getDetail().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first also caches detail's size, which writeMessage needs for the
        // length prefix.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, detail);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // computeMessageSize counts the tag, the length varint and detail's own size: a
            // 20-byte detail adds 1 + 1 + 20 = 22.
            size += CodedOutputStream
                    .computeMessageSize(1, detail);
        }
        // Cached permanently, so detail must not be replaced after this runs.
        memoizedSerializedSize = size;
        return size;
    }

    public static GiftPackBuilder newBuilder() {
        return GiftPackBuilder.create();
    }

    public static GiftPackBuilder newBuilderFrom(GiftPack except) {
        return GiftPackBuilder.create().mergeFrom(except);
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

    LoginResponse detail;

    public boolean hasDetail() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public LoginResponse getDetail() {
        return detail;
    }

    /**
     * Shared static parser returned by getParserForType.
     */
    public static Parser parser = new DetailEnvelopeParser();

    public GiftPack defaultInstance() {
        return defaultInstance;
    }

    /**
     * Only bit 0x01 is used, and it marks detail as present.
     */
    int bitField0;

    public GiftPackBuilder newBuilderInstance() {
        return newBuilder();
    }

    public GiftPackBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }

    static {
        defaultInstance = new GiftPack(true);
        defaultInstance.initFields();
    }

    /**
     * Tag 10 is field 1 as a length-delimited message; every other tag goes to parseUnknownField.
     */
    GiftPack(CodedInputStream input,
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
                    case 10: {
                        // A repeated occurrence is merged into the already parsed value
                        LoginResponseBuilder subBuilder = null;
                        if (((bitField0 & 0x00000001) == 0x00000001)) {
                            subBuilder = detail.toBuilderInstance();
                        }
                        // The new occurrence is always parsed on its own first, using
                        // LoginResponse's parser and the same extension registry.
                        detail = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            // buildPartial skips required-field checks, so an incomplete merged
                            // detail is kept here and only isInitialized reports it.
                            detail = subBuilder.buildPartial();
                        }
                        // The bit is set only after the value is stored, so the first occurrence
                        // takes no merge path.
                        bitField0 |= 0x00000001;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly parsed wrapper to the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

}
