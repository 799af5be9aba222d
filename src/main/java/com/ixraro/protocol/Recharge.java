/*
 * Protocol-buffer lite message with four unsigned 32-bit fields (type, version, status and total,
 * numbered 1 to 4) and a repeated list of RecordItem messages in field 5. type is the only
 * required scalar. The stream constructor stores the scalars with presence bits in bitField0 and
 * collects items into a list that is made read-only once parsing ends. writeTo and
 * getSerializedSize emit a scalar only when its bit is set, but emit every list element.
 * isInitialized requires type and requires each item to be initialized, and both it and the size
 * are cached after the first call.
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

public final class Recharge extends GeneratedMessageLite
        implements ItemListOrBuilder4 {
    Recharge(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Recharge(boolean noInit) {
    }

    /**
     * Default instance with an empty item list and no bits set, so its isInitialized returns
     * false.
     */
    private static final Recharge defaultInstance;

    public static Recharge getDefaultInstance() {
        return defaultInstance;
    }

    int type;


    private void initFields() {
        type = 0;
        version = 0;
        status = 0;
        total = 0;
        // A shared empty list that cannot be added to; the parser swaps in its own list before the
        // first add.
        items = java.util.Collections.emptyList();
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

        // type is required, while version, status and total are not checked.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // An empty list passes, but a single uninitialized item fails the whole message.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills this message's and every item's size cache before writing, since writeMessage uses
        // item sizes for length prefixes.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, type);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, version);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeUInt32(3, status);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeUInt32(4, total);
        }
        // The repeated field has no presence bit, so each element is written as its own field-5
        // entry in list order, and an empty list writes nothing.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(5, items.get(i));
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
                    .computeUInt32Size(1, type);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, version);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt32Size(3, status);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeUInt32Size(4, total);
        }
        // For example, two items of 4 and 10 bytes add (1 + 1 + 4) + (1 + 1 + 10) = 18.
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, items.get(i));
        }
        // Never reset, so fields and items must not change once the size is known.
        memoizedSerializedSize = size;
        return size;
    }

    public static RechargeBuilder newBuilder() {
        return RechargeBuilder.create();
    }

    public static RechargeBuilder newBuilderFrom(Recharge except) {
        return RechargeBuilder.create().mergeFrom(except);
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

    public boolean hasType() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getType() {
        return type;
    }

    int version;

    public boolean hasVersion() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getVersion() {
        return version;
    }

    int status;

    public boolean hasStatus() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getStatus() {
        return status;
    }

    int total;

    public boolean hasTotal() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getTotal() {
        return total;
    }

    /**
     * After parsing, this list is read-only whenever at least one item was read.
     */
    java.util.List<RecordItem> items;

    public int getItemsCount() {
        return items.size();
    }

    /**
     * An index outside 0 to getItemsCount() − 1 throws from List.get.
     */
    public RecordItem getItem(int index) {
        return items.get(index);
    }


    /**
     * Shared static parser returned by getParserForType.
     */
    public static Parser parser = new ItemListParser4();

    public Recharge defaultInstance() {
        return defaultInstance;
    }

    /**
     * Bits 0x01 to 0x08 mark type, version, status and total; items uses no bit here.
     */
    int bitField0;

    public RechargeBuilder newBuilderInstance() {
        return newBuilder();
    }

    public RechargeBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }

    static {
        defaultInstance = new Recharge(true);
        defaultInstance.initFields();
    }

    Recharge(CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Local flag recording whether items has been replaced by a fresh ArrayList; its 0x10 bit
        // is separate from bitField0.
        int mutable_bitField0_ = 0;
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
                        type = input.readUInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        version = input.readUInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        status = input.readUInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        total = input.readUInt32();
                        break;
                    }
                    case 42: {
                        // The first item seen replaces the shared empty list, which would throw
                        // UnsupportedOperationException on add.
                        if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                            items = new java.util.ArrayList<RecordItem>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        // Items are appended in wire order, and each one is parsed with
                        // RecordItem's parser and this call's extension registry.
                        items.add((RecordItem) input.readMessage(RecordItem.parser, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Sits in finally so that even a partial message attached to an exception exposes a
            // read-only list; if no item was read, the original empty list stays.
            if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                items = java.util.Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

}
