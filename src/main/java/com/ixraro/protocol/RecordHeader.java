/*
 * Holds an immutable protobuf-lite header of six optional fields: the unsigned seqNumber, ttl,
 * retries, limit and offset, plus a byte-string payload at field 2. The stream constructor fills
 * them and marks each one in bitField0_. The getters return the stored value whether or not its
 * bit is set, so a 0 from a getter does not by itself mean the field was sent. The size and the
 * required-field check, which covers seqNumber only, are computed on first call and cached.
 * writeTo relies on that size pass to turn payload into bytes before writing.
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

public final class RecordHeader extends GeneratedMessageLite implements RecordHeaderOrBuilder {
    public static Parser PARSER = new RecordHeaderParser();
    private static final RecordHeader DEFAULT_INSTANCE = new RecordHeader(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 seqNumber, 2 payload, 4 ttl, 8 retries, 16 limit, 32 offset.
     */
    int bitField0_;
    int seqNumber;
    /**
     * Holds a String after initFields, or a ByteString after parsing or getPayloadBytes.
     */
    Object payload;
    int ttl;
    int retries;
    int limit;
    int offset;

    /**
     * Consumes tags until tag 0 or an end-group tag. Tag 8 is field 1 as a varint, 18 is field 2
     * length-delimited, and 24 through 48 in steps of 8 are varint fields 3 to 6. Exceptions carry
     * the partly filled header.
     */
    RecordHeader(CodedInputStream cis, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.initFields();
        boolean done = false;

        try {
            while (!done) {
                int tag = cis.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        // Unsigned on the wire; values above 2147483647 appear negative as a Java
                        // int.
                        this.seqNumber = cis.readUInt32();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.payload = cis.readBytes();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.ttl = cis.readUInt32();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.retries = cis.readUInt32();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.limit = cis.readUInt32();
                        break;
                    case 48:
                        this.bitField0_ |= 32;
                        this.offset = cis.readUInt32();
                        break;

                    default:
                        // Other tags go to the base class; a false return ends the loop.
                        if (!this.parseUnknownField(cis, registry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors are rewrapped with the partial header attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    RecordHeader(Builder builder) {
        super(builder);
    }

    /**
     * Sets no defaults; the static block initializes DEFAULT_INSTANCE.
     */
    private RecordHeader(boolean noInit) {
    }

    public static RecordHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static RecordHeaderBuilder newBuilder(RecordHeader prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static RecordHeaderBuilder newBuilder() {
        return RecordHeaderBuilder.create();
    }

    /**
     * Zero numbers and an empty String payload; presence bits stay 0.
     */
    private void initFields() {
        this.seqNumber = 0;
        this.payload = "";
        this.ttl = 0;
        this.retries = 0;
        this.limit = 0;
        this.offset = 0;
    }

    public RecordHeader defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasSeqNumber() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getSeqNumber() {
        return this.seqNumber;
    }

    public boolean hasPayload() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Encodes a String payload to UTF-8 once and stores the ByteString in its place; the size and
     * write passes both read payload through here.
     */
    public ByteString getPayloadBytes() {
        Object ref = this.payload;
        if (ref instanceof String) {
            ByteString temp = ByteString.copyFromUtf8((String) ref);
            this.payload = temp;
            return temp;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasTtl() {
        return (this.bitField0_ & 4) == 4;
    }


    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Adds a tag plus a varint or length-prefixed bytes for each present field. For example,
     * seqNumber = 1 and ttl = 128 give (1 + 1) + (1 + 2) = 5 bytes. Because the total is cached,
     * later calls return the first result.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, this.seqNumber);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getPayloadBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.ttl);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.retries);
            }

            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.limit);
            }

            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.offset);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public int getTtl() {
        return this.ttl;
    }

    public boolean hasRetries() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Only seqNumber is required. The answer is cached in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasSeqNumber()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public int getRetries() {
        return this.retries;
    }

    public boolean hasLimit() {
        return (this.bitField0_ & 16) == 16;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean hasOffset() {
        return (this.bitField0_ & 32) == 32;
    }


    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInternal();
    }


    public int getOffset() {
        return this.offset;
    }

    public RecordHeaderBuilder newBuilderInternal() {
        return newBuilder();
    }

    public RecordHeaderBuilder toBuilderInternal() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInternal();
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Runs the size pass first, then writes each present field in ascending field-number order.
     */
    public void writeTo(CodedOutputStream cos) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            cos.writeUInt32(1, this.seqNumber);
        }

        if ((this.bitField0_ & 2) == 2) {
            cos.writeBytes(2, this.getPayloadBytes());
        }

        if ((this.bitField0_ & 4) == 4) {
            cos.writeUInt32(3, this.ttl);
        }

        if ((this.bitField0_ & 8) == 8) {
            cos.writeUInt32(4, this.retries);
        }

        if ((this.bitField0_ & 16) == 16) {
            cos.writeUInt32(5, this.limit);
        }

        if ((this.bitField0_ & 32) == 32) {
            cos.writeUInt32(6, this.offset);
        }

    }
}
