/*
 * Holds an immutable protobuf-lite message with an int32 amount (field 2), a string name (field 3)
 * and an unsigned priority (field 4). The stream constructor fills the fields and sets their
 * presence bits in bitField0_; the has-methods, the size computation and writeTo all test those
 * bits before using a field. name is stored as either a String or a ByteString. It is converted
 * lazily in whichever direction a caller asks for, and the converted form replaces the stored one.
 * The size and the required-field check are memoized after first use.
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

public final class ChatMessageFactory extends GeneratedMessageLite implements KeyValueEntryOrBuilder {
    public static Parser PARSER = new KeyValueEntryParser();
    private static final ChatMessageFactory DEFAULT_INSTANCE = new ChatMessageFactory(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 marks amount, 2 marks name, 4 marks priority.
     */
    int bitField0_;
    int amount;
    /**
     * Holds a String after initFields and a ByteString after parsing; the getters below swap the
     * stored form.
     */
    Object name;
    int priority;

    /**
     * Reads tags until tag 0 or an end-group tag. Tag 16 is field 2 as a varint, 26 is field 3
     * length-delimited, and 32 is field 4 as a varint. Every other tag, including any for field 1,
     * goes to parseUnknownField. Exceptions carry the partly built message.
     */
    ChatMessageFactory(CodedInputStream cis, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.initFields();
        boolean done = false;

        try {
            while (!done) {
                int tag = cis.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 16:
                        this.bitField0_ |= 1;
                        // A signed read, so negative amounts come through as they are.
                        this.amount = cis.readInt32();
                        break;
                    case 26:
                        this.bitField0_ |= 2;
                        // Kept as raw bytes; UTF-8 decoding waits until getName is called.
                        this.name = cis.readBytes();
                        break;
                    case 32:
                        this.bitField0_ |= 4;
                        this.priority = cis.readUInt32();
                        break;

                    default:
                        if (!this.parseUnknownField(cis, registry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    ChatMessageFactory(Builder builder) {
        super(builder);
    }

    /**
     * Leaves fields unset; the static block gives DEFAULT_INSTANCE its defaults.
     */
    private ChatMessageFactory(boolean noInit) {
    }

    public static ChatMessageFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static ChatMessageBuilder newBuilder(ChatMessageFactory prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ChatMessageBuilder newBuilder() {
        return ChatMessageBuilder.create();
    }

    /**
     * Sets the defaults used before parsing: zeros and an empty String, with no presence bits.
     */
    private void initFields() {
        this.amount = 0;
        this.name = "";
        this.priority = 0;
    }

    public ChatMessageFactory defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 1) == 1;
    }

    public int getAmount() {
        return this.amount;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes stored bytes as UTF-8 on demand. The String replaces the bytes only when they are
     * valid UTF-8, so invalid input is decoded again on every call while its raw bytes stay
     * available through getNameBytes.
     */
    public String getName() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name = s;
            }

            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes a stored String to UTF-8 once and keeps the ByteString in its place.
     * getSerializedSize and writeTo both read name through this method.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString temp = ByteString.copyFromUtf8((String) ref);
            this.name = temp;
            return temp;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Adds tag plus payload for each present field. A negative amount costs 1 + 10 bytes because
     * int32 is sign-extended to 64 bits. A five-character ASCII name costs 1 tag byte + 1 length
     * byte + 5 bytes = 7. The result is cached.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(2, this.amount);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, this.getNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(4, this.priority);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public boolean hasPriority() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Requires amount and name; priority is optional. The result is cached after the first check.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasAmount()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public ChatMessageBuilder newBuilderInternal() {
        return newBuilder();
    }

    public ChatMessageBuilder toBuilderInternal() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInternal();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInternal();
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * getSerializedSize runs first, which caches the size and leaves name in ByteString form for
     * the write below.
     */
    public void writeTo(CodedOutputStream cos) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            cos.writeInt32(2, this.amount);
        }

        if ((this.bitField0_ & 2) == 2) {
            cos.writeBytes(3, this.getNameBytes());
        }

        if ((this.bitField0_ & 4) == 4) {
            cos.writeUInt32(4, this.priority);
        }

    }
}
