/*
 * Holds a protobuf lite message of ten fields: a nested LoginResponse header (1); unsigned 32-bit
 * level, quantity, price, rarity, star and sellPrice (2, 4, 6, 8, 9, 10); and byte-string name,
 * description and icon (3, 5, 7). The stream constructor sets one bitField0 bit per field read,
 * from 0x1 for field 1 up to 0x200 for field 10. Those bits alone decide the has methods, the size
 * sum and which fields writeTo emits, in field-number order. The three text fields are held as
 * Object, either a String or a ByteString, and their byte getters turn a String into UTF-8 bytes
 * once and keep the result. isInitialized needs header and level present and an initialized
 * header.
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

public final class Trade  extends
        GeneratedMessageLite implements ItemInfoOrBuilder {


    public Trade getDefault() {
        return defaultInstance;
    }
    private static final Trade defaultInstance;
    public static Parser parser = new ItemInfoParser();
    static
    {
        // Built without parsing; initFields fills the defaults but leaves every presence bit
        // clear.
        defaultInstance = new Trade(true);
        defaultInstance.initFields();
    }
    Trade(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag = (field << 3) | wire type: varint fields use type 0 (16, 0x20, 0x30, 0x40,
                // 0x48, 0x50) and length-delimited ones use type 2 (10, 0x1A, 0x2A, 0x3A); 0 marks
                // end of input.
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
                        LoginResponseBuilder subBuilder = null;
                        // Checked before bit 0x1 is set below, so only a second or later header in
                        // the stream is merged onto the first.
                        if (hasHeader()) {
                            subBuilder = getHeader().toBuilderInstance();
                        }
                        header = (LoginResponse)input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        // merge into the previously read header, if any
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        level = input.readUInt32();
                        break;
                    }
                    case 0x1A: {
                        bitField0 |= 0x00000004;
                        // Stored as the raw ByteString without decoding, so getNameBytes later
                        // returns it unchanged.
                        name = input.readBytes();

                        break;
                    }
                    case 0x20:{
                        bitField0 |= 0x00000008;
                        quantity = input.readUInt32();
                        break;
                    }

                    case 0x2A:
                    {
                        bitField0 |= 0x00000010;
                        // Kept as bytes, the same way as name.
                        description = input.readBytes();
                        break;
                    }

                    case 0x30: {
                        bitField0 |= 0x00000020;
                        price = input.readUInt32();
                        break;
                    }
                    case 0x3A:
                    {
                        bitField0 |= 0x00000040;
                        // Kept as bytes, the same way as name.
                        icon = input.readBytes();

                        break;
                    }
                    case 0x40: {
                        bitField0 |= 0x00000080;
                        rarity = input.readUInt32();
                        break;
                    }
                    case 0x48: {
                        bitField0 |= 0x00000100;
                        star = input.readUInt32();
                        break;
                    }
                    case 0x50: {
                        // Field 10 uses bit 0x200, the last of the ten presence bits.
                        bitField0 |= 0x00000200;
                        sellPrice = input.readUInt32();
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so the caller can see the fields read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }

    }

    Trade(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Trade(boolean noInit) {
    }

    public boolean hasHeader()
    { return
            (bitField0 & 0x00000001) == 0x00000001; }

    private void initFields() {
        header = LoginResponse.getDefaultInstance();
        level = 0;
        // Defaults to an empty String, so the first getNameBytes call converts it; description and
        // icon below work the same way.
        name = "";
        quantity = 0;
        description = "";
        price = 0;
        icon = "";
        rarity = 0;
        star = 0;
        sellPrice = 0;
    }

    LoginResponse header;
    public  LoginResponse getHeader()
    { return header; }

    /**
     * -1 means unknown, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public boolean hasLevel()
    { return
            (bitField0 & 0x00000002) == 0x00000002; }
    int level;
    public int getLevel() { return level; }
    public boolean hasName() { return (bitField0 & 0x00000004) == 0x00000004; }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Header presence and level presence are checked before the header's own check; the other
        // eight fields are optional.
        if (!hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        }

        if(!hasLevel())
        {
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

    private int memoizedSerializedSize = -1;
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache, including the nested header's, before any bytes are written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, level);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // Written through getNameBytes, which may replace a String held in name with its
            // ByteString.
            output.writeBytes(3, getNameBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeUInt32(4, quantity);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeUInt32(6, price);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getIconBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeUInt32(8, rarity);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeUInt32(9, star);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeUInt32(10, sellPrice);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with header absent, level 10 and name "ab" present, field 2 takes 2 bytes and
        // field 3 takes 1 tag, 1 length and 2 data bytes, for a total of 6.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, level);
        }

        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getNameBytes());
        }

        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeUInt32Size(4, quantity);
        }

        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getDescriptionBytes());
        }

        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeUInt32Size(6, price);
        }

        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getIconBytes());
        }

        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeUInt32Size(8, rarity);
        }

        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeUInt32Size(9, star);
        }

        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeUInt32Size(10, sellPrice);
        }

        // Stored on the first call; field changes made after that are not counted.
        memoizedSerializedSize = size;
        return size;
    }
    public static Trade getDefaultInstance() {
        return defaultInstance;
    }
    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }
    /**
     * Each holds either a String, as set by initFields, or a ByteString, as read by the parser or
     * cached by its byte getter.
     */
    Object name, description, icon;

    int bitField0;
    public Parser getParserForType() {
        return parser;
    }
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }
    public ByteString getNameBytes()
    {
        // Reads the field once into ref. A String is encoded as UTF-8 and the ByteString is stored
        // back, so later calls and getSerializedSize reuse it; any other value is cast to
        // ByteString.
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    public boolean hasQuantity() { return (bitField0 & 0x00000008) == 0x00000008; }
    public int getQuantity() { return quantity; }
    public boolean hasDescription() { return (bitField0 & 0x00000010) == 0x00000010; }
    public ByteString getDescriptionBytes()
    {
        // Uses the same String-to-ByteString caching as getNameBytes.
        Object ref = description;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    public boolean hasRarity() { return (bitField0 & 0x00000080) == 0x00000080; }
    int quantity;
    public boolean hasPrice() { return (bitField0 & 0x00000020) == 0x00000020; }
    int price;
    public int getPrice() { return price; }
    public boolean hasIcon() { return (bitField0 & 0x00000040) == 0x00000040; }
    public ByteString getIconBytes()
    {
        // Uses the same String-to-ByteString caching as getNameBytes.
        Object ref = icon;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            icon = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    int rarity;
    public int getRarity() { return rarity; }
    int star;
    public int getStar() { return star; }
    /**
     * Reports bit 0x200, which is set only when field 10 was read.
     */
    public boolean hasSellPriceFlag() { return (bitField0 & 0x00000200) == 0x00000200; }
    int sellPrice;
    public int getSellPrice() { return sellPrice; }
    public boolean hasStar() { return (bitField0 & 0x00000100) == 0x00000100; }
    public TradeBuilder createNewBuilder()
    {
        return newBuilder();
    }
    public TradeBuilder createBuilder()
    {
        // Seeds a new builder with this message's fields through newBuilder(Trade).
        return newBuilder(this);
    }
    public static TradeBuilder newBuilder()
    {
        return TradeBuilder.create();
    }
    public static TradeBuilder newBuilder(Trade prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        // Returns an empty builder, unlike toBuilder, which copies this message.
        return createNewBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilder();
    }

}
