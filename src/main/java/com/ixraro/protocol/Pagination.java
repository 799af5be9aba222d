/*
 * Pagination carries two optional unsigned 32-bit numbers, pageNo and pageSize, and converts them
 * to and from the protobuf lite wire format. The stream constructor sets a presence bit for each
 * field as it is read. getSerializedSize and writeTo encode only the fields whose bits are set,
 * and isInitialized is true only when both fields are present. Builders come from CraftBuilder,
 * and size and initialization results are cached on the instance.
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

public final class Pagination extends GeneratedMessageLite implements PaginationOrBuilder {
    public static Parser PARSER = new PaginationParser();
    private static final Pagination DEFAULT_INSTANCE = new Pagination(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 means pageNo is present and bit 2 means pageSize is present; a field holding 0 with
     * its bit clear counts as absent.
     */
    int bitField0;
    int pageNo;
    int pageSize;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    Pagination(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1, varint, (1 << 3) | 0.
                    case 8:
                        bitField0 |= 1;
                        pageNo = input.readUInt32();
                        break;
                    // Tag 16 is field 2, varint, (2 << 3) | 0.
                    case 16:
                        bitField0 |= 2;
                        pageSize = input.readUInt32();
                        break;
                    default:
                        // Unknown fields are skipped; a false return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches what was parsed so far to the exception before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // I/O errors are rewrapped so callers also receive InvalidProtocolBufferException with
            // the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Pagination(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * No-op constructor used only for DEFAULT_INSTANCE; the static block fills its fields
     * afterwards.
     */
    private Pagination(boolean noInit) {
    }

    public static Pagination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts a fresh CraftBuilder and merges the prototype's fields into it.
     */
    public static CraftBuilder newBuilderFrom(Pagination prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static CraftBuilder newBuilder() {
        return CraftBuilder.create();
    }

    /**
     * Zeroes both fields without touching bitField0, so neither field reports as present.
     */
    private void initFields() {
        this.pageNo = 0;
        this.pageSize = 0;
    }

    public Pagination defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPageNo() {
        return (this.bitField0 & 1) == 1;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public boolean hasPageSize() {
        return (this.bitField0 & 2) == 2;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    public Parser getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached value.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // pageNo is the first term, so size is assigned here rather than added. Example:
                // pageNo 1 and pageSize 20 give 2 + 2 = 4 bytes.
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.pageNo);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.pageSize);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public CraftBuilder newBuilderInstance() {
        return newBuilder();
    }

    public CraftBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // pageNo is checked first, then pageSize; a missing one of either caches and returns
            // false.
            if (!hasPageNo()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasPageSize()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the return value is discarded.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeUInt32(1, this.pageNo);
        }
        // pageSize follows pageNo, the same field order used by getSerializedSize.
        if ((this.bitField0 & 2) == 2) {
            output.writeUInt32(2, this.pageSize);
        }
    }
}
