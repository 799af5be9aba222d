/*
 * Carries a start and an end, both unsigned 32-bit numbers, as protobuf lite fields 1 and 2, each
 * with its own presence bit. Parsing sets the bits as fields arrive; getSerializedSize and writeTo
 * include only fields whose bit is set, and isInitialized needs both. Nothing here compares start
 * with end, so any pair decodes. The size and the initialized result are cached on first use, and
 * builders are PageRangeBuilder instances.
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

public final class PageRange extends GeneratedMessageLite
        implements PageRangeOrBuilder {
    public static Parser PARSER =
            new PageRangeParser();
    private static final PageRange defaultInstance;

    static {
        // With no presence bits set, the default instance fails isInitialized.
        defaultInstance = new PageRange(true);
        defaultInstance.initFields();
    }

    // Presence bits of the fields.
    int bitField;
    int start;
    int end;
    /**
     * Cached result of isInitialized: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    // Use PageRange.newBuilder() to construct.
    PageRange(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    PageRange(CodedInputStream input,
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

                    // Field 1 varint, tag (1 << 3) | 0 = 8, sets bit 0x1.
                    case 8: {
                        bitField |= 0x00000001;
                        start = input.readUInt32();
                        break;
                    }
                    // Field 2 varint, tag (2 << 3) | 0 = 16, sets bit 0x2.
                    case 16: {
                        bitField |= 0x00000002;
                        // If field 2 appears twice, the later value replaces the earlier one.
                        end = input.readUInt32();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped; a false return ends parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Carries the partly parsed range so a caller can inspect the fields already read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {

            // Runs whether parsing finished or threw.
            makeExtensionsImmutable();
        }

    }

    private PageRange(boolean noInit) {
    }


    public static PageRange getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Copies the prototype's set fields into a new PageRangeBuilder through mergeFrom.
     */
    public static PageRangeBuilder newBuilder(PageRange prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PageRangeBuilder newBuilder() {
        return PageRangeBuilder.create();
    }

    /**
     * Unset fields read as 0 while their has-methods report false.
     */
    private void initFields() {
        start = 0;
        end = 0;
    }

    public PageRange defaultInstance() {
        return defaultInstance;
    }

    public boolean hasStart() {
        return ((bitField & 0x00000001)
                == 0x00000001);
    }

    public int getStart() {
        return start;
    }

    public boolean hasEnd() {
        return ((bitField & 0x00000002)
                == 0x00000002);
    }

    public int getEnd() {
        return end;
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
        // Cached sizes skip the bit checks; fields must not change after this first call.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            // Example: start 5 and end 300 encode as 1 + 1 plus 1 + 2 bytes, a total of 5.
            size += CodedOutputStream
                    .computeUInt32Size(1, start);
        }
        if (((bitField & 0x00000002)
                == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, end);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public PageRangeBuilder newBuilderInstance() {
        return newBuilder();
    }

    public PageRangeBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Both start and end are required; the first one missing decides the cached 0.
        if (!hasStart()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasEnd()) {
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
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache; the size is not needed to write two varints.
        getSerializedSize();
        // Fields are written in field-number order, start then end.
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            output.writeUInt32(1, start);
        }
        if (((bitField & 0x00000002)
                == 0x00000002)) {
            output.writeUInt32(2, end);
        }
    }

}
