/*
 * PageRequest is a protobuf-lite message with two unsigned 32-bit fields, page at field 1 and size
 * at field 2, each with its own presence bit in bitField0. The stream constructor decodes them,
 * and getSerializedSize and writeTo emit only the fields whose bits are set. isInitialized
 * requires page but not size. A shared default with both values at 0 backs getDefaultInstance,
 * builders are AnnounceBuilder instances from newBuilder or toBuilder, and size and initialization
 * checks are cached in fields that start at -1.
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

public final class PageRequest extends GeneratedMessageLite implements
        PageRequestOrBuilder {

    /**
     * Both fields are decoded from uint32 into a Java int, so wire values above 2147483647 read
     * back as negative numbers.
     */
    int page = 0;
    int size = 0;
    /**
     * Bit 0x1 marks page as present and 0x2 marks size. A field sent explicitly as 0 still sets
     * its bit and is written again on output.
     */
    int bitField0;
    private static final PageRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PageRequest(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static PageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public PageRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    public static AnnounceBuilder newBuilder() {
        return AnnounceBuilder.create();
    }

    public static AnnounceBuilder newBuilder(PageRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    private void initFields() {
        page = 0;
        size = 0;
    }

    private PageRequest(boolean dummy) {
    }

    /**
     * Starts from zeros through initFields, then reads tags until tag 0 or until parseUnknownField
     * returns false. Unrecognised tags are passed to parseUnknownField rather than treated as
     * errors.
     */
    PageRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 below is field 2 (2 <<
                    // 3 | 0). If a field is seen twice, the last value wins.
                    case 8: {
                        bitField0 |= 0x00000001;
                        page = input.readUInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        this.size = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    public static Parser PARSER = new PageRequestParser();

    public boolean hasPage() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getPage() {
        return page;
    }

    public boolean hasSize() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getSize() {
        return size;
    }

    PageRequest(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    @Override
    public Parser getParserForType() {
        return PageRequest.PARSER;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // The local size shadows the field of the same name, which is why the field is written as
        // this.size further down.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field costs a one-byte tag plus its varint: page 5 and size 20 give 2 + 2 =
        // 4 bytes, while page 300 alone needs 1 + 2 = 3.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeUInt32Size(1, page);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeUInt32Size(2, this.size);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public AnnounceBuilder newBuilderInstance() {
        return newBuilder();
    }

    public AnnounceBuilder toBuilderInstance() {
        return PageRequest.newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only page is required: a message carrying only size fails this check, and one carrying
        // only page passes.
        if (!hasPage()) {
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
        // Called to fill the cached size; the two varint writes below do not depend on it.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, page);
        }

        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Here size means the field, because writeTo declares no local of that name.
            output.writeUInt32(2, size);
        }
    }
}
