/*
 * Holds an immutable protobuf-lite record of seven optional fields: the unsigned kind, count, size
 * and flags, and the byte-string label, note and extra. Parsing stores each field and sets its
 * matching bit in bitField0_. The has-methods, the size sum and writeTo test that bit, so unset
 * fields are left out of the output. The three byte-string fields start as empty Strings and are
 * exposed only as ByteString; their getters convert once and keep the result. isInitialized
 * requires only kind, and both that check and the size are memoized.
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

public final class ItemData extends GeneratedMessageLite implements RecordDetailOrBuilder {
    public static Parser PARSER = new RecordDetailParser();
    private static final ItemData DEFAULT_INSTANCE = new ItemData(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 kind, 2 count, 4 label, 8 note, 16 size, 32 flags, 64 extra.
     */
    int bitField0_;
    int kind;
    int count;
    /**
     * label, note and extra each hold a String after initFields, or a ByteString after parsing or
     * conversion.
     */
    Object label;
    Object note;
    int size;
    int flags;
    Object extra;

    /**
     * Loops over tags until tag 0 or an end-group tag. Varint tags 8, 16, 40 and 48 are fields 1,
     * 2, 5 and 6; length-delimited tags 26, 34 and 58 are fields 3, 4 and 7. A later occurrence of
     * a field overwrites an earlier one. Exceptions carry the partly filled record.
     */
    ItemData(CodedInputStream cis, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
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
                        this.kind = cis.readUInt32();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.count = cis.readUInt32();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        // Raw bytes are stored with no UTF-8 check.
                        this.label = cis.readBytes();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.note = cis.readBytes();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        // readUInt32 returns a Java int, so a value above 2147483647 reads back
                        // negative from getSize, although it is written back unchanged.
                        this.size = cis.readUInt32();
                        break;
                    case 48:
                        this.bitField0_ |= 32;
                        this.flags = cis.readUInt32();
                        break;
                    case 58:
                        this.bitField0_ |= 64;
                        this.extra = cis.readBytes();
                        break;

                    default:
                        // Unrecognized fields go to the base class; false means an end-group tag
                        // ended this message.
                        if (!this.parseUnknownField(cis, registry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O failures become InvalidProtocolBufferException carrying the partial record.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            this.makeExtensionsImmutable();
        }
    }

    ItemData(Builder builder) {
        super(builder);
    }

    /**
     * Sets no defaults here; the static block sets them for DEFAULT_INSTANCE.
     */
    private ItemData(boolean noInit) {
    }

    public static ItemData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static RecordDetailBuilder newBuilder(ItemData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static RecordDetailBuilder newBuilder() {
        return RecordDetailBuilder.create();
    }

    /**
     * Defaults before parsing: zero numbers and empty Strings, with no presence bits set.
     */
    private void initFields() {
        this.kind = 0;
        this.count = 0;
        this.label = "";
        this.note = "";
        this.size = 0;
        this.flags = 0;
        this.extra = "";
    }

    public ItemData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasKind() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getKind() {
        return this.kind;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getCount() {
        return this.count;
    }

    public boolean hasLabel() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Converts a String once to UTF-8 and caches the ByteString in label, so repeat calls return
     * the same object.
     */
    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString temp = ByteString.copyFromUtf8((String) ref);
            this.label = temp;
            return temp;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasNote() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Same lazy conversion as getLabelBytes, applied to note.
     */
    public ByteString getNoteBytes() {
        Object ref = this.note;
        if (ref instanceof String) {
            ByteString temp = ByteString.copyFromUtf8((String) ref);
            this.note = temp;
            return temp;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasSize() {
        return (this.bitField0_ & 16) == 16;
    }

    public int getSize() {
        return this.size;
    }

    public boolean hasFlags() {
        return (this.bitField0_ & 32) == 32;
    }


    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * The local variable size shadows the field, so the field has to be read as this.size. Each
     * present field adds a tag plus its payload. For example, kind = 1 and label = "ab" give (1 +
     * 1) + (1 + 1 + 2) = 6 bytes. The total is cached after the first call.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, this.kind);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.count);
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getLabelBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getNoteBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.size);
            }

            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.flags);
            }

            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, this.getExtraBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean hasExtra() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Same lazy String-to-ByteString conversion as for label and note.
     */
    public ByteString getExtraBytes() {
        Object ref = this.extra;
        if (ref instanceof String) {
            ByteString temp = ByteString.copyFromUtf8((String) ref);
            this.extra = temp;
            return temp;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Only kind is required. After the first check the cached result is reused.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasKind()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInternal();
    }

    public RecordDetailBuilder newBuilderInternal() {
        return newBuilder();
    }

    public RecordDetailBuilder toBuilderInternal() {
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
     * Calling getSerializedSize first caches the size and converts label, note and extra to bytes.
     * Fields are then written in ascending field-number order.
     */
    public void writeTo(CodedOutputStream cos) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            cos.writeUInt32(1, this.kind);
        }

        if ((this.bitField0_ & 2) == 2) {
            cos.writeUInt32(2, this.count);
        }

        if ((this.bitField0_ & 4) == 4) {
            cos.writeBytes(3, this.getLabelBytes());
        }

        if ((this.bitField0_ & 8) == 8) {
            cos.writeBytes(4, this.getNoteBytes());
        }

        if ((this.bitField0_ & 16) == 16) {
            cos.writeUInt32(5, this.size);
        }

        if ((this.bitField0_ & 32) == 32) {
            cos.writeUInt32(6, this.flags);
        }

        if ((this.bitField0_ & 64) == 64) {
            cos.writeBytes(7, this.getExtraBytes());
        }

    }
}
