/*
 * ListReply pairs an optional LoginResponse header with a repeated list of Item messages and
 * converts them to and from the protobuf lite wire format. The stream constructor merges a
 * repeated header into the earlier one and appends each item to a list. That list is wrapped as
 * unmodifiable once parsing ends, even on failure. getSerializedSize and writeTo encode the header
 * as field 1 and the items as field 2 in list order. isInitialized looks only at the header.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListReply extends GeneratedMessageLite implements ListReplyOrBuilder {
    public static Parser PARSER = new ListReplyParser();
    private static final ListReply DEFAULT_INSTANCE = new ListReply(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 marks that a header was read or set; items has no presence bit of its own.
     */
    int bitField0;
    LoginResponse header;
    /**
     * Raw list whose elements are cast to Item when parsed; after construction it is the empty
     * list from initFields or an unmodifiable wrapper.
     */
    List items;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    ListReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Parse-local flag: bit 2 records that items now points at a fresh ArrayList rather than
        // the immutable empty list.
        int mutableBitField0 = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited, (1 << 3) | 2.
                    case 10: {
                        // a header that occurs again is merged into the one already read
                        LoginResponseBuilder subBuilder = null;
                        // Copies the earlier header into a builder before it is replaced, so
                        // repeated header fields accumulate instead of the last one winning
                        // outright.
                        if ((bitField0 & 1) == 1) {
                            subBuilder = header.toBuilderInstance();
                        }
                        header = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 1;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited; each occurrence adds one Item.
                    case 18: {
                        // Allocates on the first item only, because the emptyList from initFields
                        // rejects add.
                        if ((mutableBitField0 & 2) != 2) {
                            items = new ArrayList();
                            mutableBitField0 |= 2;
                        }
                        items.add((Item) input.readMessage(Item.PARSER, extensionRegistry));
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Applied in finally so both a complete message and a partial one attached to an
            // exception expose a read-only list.
            if ((mutableBitField0 & 2) == 2) {
                items = Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

    ListReply(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * No-op constructor for DEFAULT_INSTANCE; the static block then calls initFields on it.
     */
    private ListReply(boolean noInit) {
    }

    public static ListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListReplyBuilder newBuilderFrom(ListReply prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ListReplyBuilder newBuilder() {
        return ListReplyBuilder.create();
    }

    private void initFields() {
        header = LoginResponse.getDefaultInstance();
        items = Collections.emptyList();
    }

    public ListReply defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return (bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return header;
    }

    public ListReplyBuilder newBuilderInstance() {
        return newBuilder();
    }

    public ListReplyBuilder toBuilderInstance() {
        return newBuilderFrom(this);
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
        // Returns the cached size; -1 means it has not been computed yet.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, header);
        }
        // Each item adds its tag, a length prefix and its encoded size; an empty reply without a
        // header has size 0.
        for (int i = 0; i < items.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (MessageLite) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Requires a present header whose own isInitialized is true; the items are not inspected
        // here.
        if (!hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getHeader().isInitialized()) {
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the result is not used here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeMessage(1, header);
        }
        for (int i = 0; i < items.size(); i++) {
            // Items are written in list order after the header, matching the size computation.
            output.writeMessage(2, (MessageLite) items.get(i));
        }
    }
}
