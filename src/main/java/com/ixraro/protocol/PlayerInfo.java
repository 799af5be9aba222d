/*
 * Parses, validates and writes a lite message of three unsigned numbers, three nested messages and
 * one text field. The stream constructor merges any repeated nested field into the value read
 * earlier. It records presence in bitField, which writeTo and getSerializedSize consult to emit
 * fields in field-number order. isInitialized requires version, header and flags, and also checks
 * each nested message that is present. PlayerInfoList parses its items through PARSER, and
 * builders come from newBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Immutable lite message with seven fields; each presence is one bit in bitField, and the
 * bit order differs from the wire field numbers.
 */
public final class PlayerInfo extends
        GeneratedMessageLite implements PlayerInfoOrBuilder {
    /**
     * Reads tags until end of input or until parseUnknownField returns false. For example, tag 18
     * is field 2 as length-delimited (2 << 3 | 2) and is read as a ChatMessageFactory, while tag
     * 48 is field 6 as a varint and sets bit 0x10.
     */
    PlayerInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField |= 0x00000001;
                        version_ = input.readUInt32();
                        break;
                    }
                    case 18: {
                        // a repeated occurrence is merged into the value read before
                        ChatMessageBuilder subBuilder = null;
                        // The builder must be taken before header_ is overwritten. Taking it
                        // afterwards would merge the new value into itself and drop the first
                        // occurrence.
                        if (((bitField & 0x00000002) == 0x00000002)) {
                            subBuilder = header_.toBuilderInternal();
                        }
                        header_ = (ChatMessageFactory) input.readMessage(ChatMessageFactory.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header_);
                            header_ = subBuilder.buildPartial();
                        }
                        // Set only after a successful read, so an exception on a first occurrence
                        // leaves header unmarked in the unfinished message.
                        bitField |= 0x00000002;
                        break;
                    }
                    case 24: {
                        bitField |= 0x00000004;
                        flags_ = input.readUInt32();
                        break;
                    }
                    case 34: {
                        PositionInfoBuilder subBuilder = null;
                        if (((bitField & 0x00000008) == 0x00000008)) {
                            subBuilder = detail_.toBuilderImpl();
                        }
                        detail_ = (PositionInfo) input.readMessage(PositionInfo.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail_);
                            detail_ = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000008;
                        break;
                    }
                    // Field 5 maps to bit 0x20 while field 6 (tag 48) takes bit 0x10. This mapping
                    // must stay in step across the parser, the has methods, writeTo and
                    // getSerializedSize.
                    case 42: {
                        PositionInfoBuilder subBuilder = null;
                        if (((bitField & 0x00000020) == 0x00000020)) {
                            subBuilder = extra_.toBuilderImpl();
                        }
                        extra_ = (PositionInfo) input.readMessage(PositionInfo.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(extra_);
                            extra_ = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000020;
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000010;
                        mode_ = input.readUInt32();
                        break;
                    }
                    case 58: {
                        bitField |= 0x00000040;
                        // Stored as the raw ByteString; getSessionId decodes it only when asked.
                        sessionId_ = input.readBytes();
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partially parsed message, including any nested values already merged,
            // to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, after the last field has been assigned.
            makeExtensionsImmutable();
        }
    }
    // Use PlayerInfo.newBuilder() to construct.
    PlayerInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Used only by the static block; initFields then gives the nested fields their defaults.
     */
    private PlayerInfo(boolean noInit) {}

    /**
     * Its nested fields point at the nested types' default instances rather than null.
     */
    private static final PlayerInfo defaultInstance;
    public static PlayerInfo getDefaultInstance() {
        return defaultInstance;
    }

    public PlayerInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Presence bits: 0x01 version, 0x02 header, 0x04 flags, 0x08 detail, 0x10 mode, 0x20 extra,
     * 0x40 sessionId.
     */
    int bitField;
    int version_;
    public boolean hasVersion() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getVersion() {
        return version_;
    }

    ChatMessageFactory header_;
    public boolean hasHeader() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    /**
     * On a message parsed without field 2, this returns the ChatMessageFactory default instance
     * from initFields. Use hasHeader to tell that apart from a real value.
     */
    public ChatMessageFactory getHeader() {
        return header_;
    }

    int flags_;
    public boolean hasFlags() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getFlags() {
        return flags_;
    }

    PositionInfo detail_;
    public boolean hasDetail() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public PositionInfo getDetail() {
        return detail_;
    }

    int mode_;
    public boolean hasMode() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public int getMode() {
        return mode_;
    }

    PositionInfo extra_;
    public boolean hasExtra() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public PositionInfo getExtra() {
        return extra_;
    }

    Object sessionId_;
    public boolean hasSessionId() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    /**
     * Holds a String or the ByteString read from the wire; valid UTF-8 is decoded once and kept.
     */
    public String getSessionId() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Malformed bytes are decoded with replacement characters and not cached. Each call then
        // decodes again, and getSessionIdBytes still returns the original bytes.
        if (bs.isValidUtf8()) {
            sessionId_ = s;
        }
        return s;
    }
    /**
     * Does the opposite swap: a cached String is encoded once and replaced. Alternating calls to
     * the two getters can therefore switch the stored type back and forth.
     */
    public ByteString getSessionIdBytes() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sessionId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Nested fields start as the nested types' default instances. The parser builds on a nested
     * value only once its presence bit is set, so a default is never merged into.
     */
    private void initFields() {
        version_ = 0;
        header_ = ChatMessageFactory.getDefaultInstance();
        flags_ = 0;
        detail_ = PositionInfo.getDefaultInstance();
        mode_ = 0;
        extra_ = PositionInfo.getDefaultInstance();
        sessionId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks version, header and flags in that order, then header's own initialisation, then
     * detail and extra only if present. The first failure caches 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasVersion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFlags()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // header is known to be present here, so this checks the parsed nested message and not the
        // default instance.
        if (!getHeader().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasDetail()) {
            if (!getDetail().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasExtra()) {
            if (!getExtra().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first fills this message's cache. writeMessage needs each nested
        // message's size for its length prefix.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, version_);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, header_);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeUInt32(3, flags_);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, detail_);
        }
        // Written before mode because field 5 precedes field 6, even though its presence bit is
        // the higher one.
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeMessage(5, extra_);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeUInt32(6, mode_);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getSessionIdBytes());
        }
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, version 1, flags 2 and a 4-byte header give 2 + (1 tag + 1 length + 4) + 2 = 10
     * bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, header_);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeUInt32Size(3, flags_);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(4, detail_);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeMessageSize(5, extra_);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeUInt32Size(6, mode_);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getSessionIdBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Parser PARSER =
            new PlayerInfoParser();

    public Parser getParserForType() {
        return PARSER;
    }

    public static PlayerInfoBuilder newBuilder() { return PlayerInfoBuilder.create(); }
    public PlayerInfoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and merges prototype into it; toBuilder relies on this.
     */
    public static PlayerInfoBuilder newBuilder(PlayerInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PlayerInfoBuilder toBuilder() { return newBuilder(this); }

    static {
        // Through initFields, building this instance fetches the ChatMessageFactory and
        // PositionInfo default instances.
        defaultInstance = new PlayerInfo(true);
        defaultInstance.initFields();
    }
}
