/*
 * Wraps a single unsigned 32-bit count as a protobuf lite message that decodes and encodes only
 * field 1, skipping any other field on input. A presence bit, set only when field 1 is read,
 * decides whether the count is sized, written and treated as initialized. The serialized size and
 * the initialized flag are each computed once and cached in fields, and new or copied builders are
 * ActivityBuilder instances.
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

public final class PageCount extends GeneratedMessageLite
        implements PageCountOrBuilder {
    /**
     * Handed out by getParserForType for decoding this message type.
     */
    public static Parser PARSER =
            new PageCountParser();
    private static final PageCount defaultInstance;
    static {
        // Made without the parsing path, so it has no presence bit set and getValue returns 0.
        defaultInstance = new PageCount(true);
        defaultInstance.initFields();
    }
    
    // Presence bits of the fields.
    int bitField;
    int value;
    /**
     * Holds -1 until isInitialized first runs, then 0 or 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Filled by the first getSerializedSize call and reused afterward.
     */
    private int memoizedSerializedSize = -1;
    
    // Use PageCount.newBuilder() to construct.
    PageCount(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    PageCount(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                // Tag 0 marks end of input.
                case 0:
                    
                    done = true;
                    break;
                
                // Tag 8 is field 1 as a varint; the last occurrence in the stream wins.
                case 8: {
                    bitField |= 0x00000001;
                    // The 32 unsigned bits are kept in an int, so counts above 2147483647 read
                    // back as negative numbers.
                    value = input.readUInt32();
                    break;
                }
                default: {
                    // Skips any other field; stops when the skip reports false.
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException carrying the
            // partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {

            // In the finally block, so it also runs when parsing throws.
            makeExtensionsImmutable();
        }

    }
    
    /**
     * Skips initFields; the static block calls it on the default instance.
     */
    private PageCount(boolean noInit) {

    }


    public static PageCount getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * A fresh builder that has the prototype merged into it.
     */
    public static ActivityBuilder newBuilder(PageCount prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ActivityBuilder newBuilder() {
        return ActivityBuilder.create();
    }

    private void initFields() {
        value = 0;
    }

    public PageCount defaultInstance() {
        return defaultInstance;
    }

    public boolean hasValue() {
        return ((bitField & 0x00000001)
                == 0x00000001);
    }

    public int getValue() {
        return value;
    }

    public ActivityBuilder newBuilderInstance() {
        return newBuilder();
    }

    public ActivityBuilder toBuilderInstance() {
        return newBuilder(this);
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
        // A cached size is returned without looking at the presence bit again.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            // Tag byte plus varint length: a count of 127 costs 2 bytes, 128 costs 3.
            size += CodedOutputStream
                    .computeUInt32Size(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }


    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The count is required, so a message parsed without field 1 is uninitialized.
        if (!hasValue()) {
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
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            output.writeUInt32(1, value);
        }
    }

}
