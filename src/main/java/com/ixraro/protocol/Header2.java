/*
 * Represents a login header with six text fields, an unsigned member count and a nested
 * LoginResponse status, each tracked by a presence bit. The parsing constructor fills the fields
 * and bits from tagged wire data. getSerializedSize and writeTo handle only the fields whose bits
 * are set. The byte and string accessors convert text fields lazily between String and ByteString
 * and cache the result in the field itself. isInitialized depends only on the nested status, and
 * both it and the serialized size are computed once and then memoized.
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

/**
 * Login header sent with SDK_LOGIN_REQ (PlayerData field 3): the room owner's
 * name and avatar, the room notice, name and member count, an optional region and tag, and the
 * login status sent back by the server.
 */
public final class Header2 extends GeneratedMessageLite {
    public static Parser parser = new Header2Parser();
    /**
     * Created with the no-init constructor, so its fields stay null until the static block below
     * runs initFields.
     */
    private static final Header2 defaultInstance = new Header2(true);
    /**
     * Presence mask: 1 ownerName, 2 ownerAvatar, 4 roomNotice, 8 roomName, 16 memberCount, 32
     * region, 64 tag, 128 status.
     */
    int bitField0;
    /**
     * The text fields are typed Object because each one holds either a String or a ByteString,
     * depending on which accessor converted it last.
     */
    Object ownerName;
    Object ownerAvatar;
    Object roomNotice;
    Object roomName;
    int memberCount;
    Object region;
    Object tag;
    LoginResponse status;
    /**
     * Tri-state cache for isInitialized: -1 means unknown, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes it; later calls return the cached value without
     * looking at the fields again.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    Header2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number shifted left by three plus the wire type. For
                // example, 10 = 1<<3|2 is field 1 as a length-delimited value, 40 = 5<<3|0 is
                // field 5 as a varint, and 66 = 8<<3|2 is field 8 as an embedded message; 0 marks
                // the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        bitField0 |= 1;
                        // Stored as raw bytes; conversion to String waits until getOwnerName is
                        // called, and invalid UTF-8 is kept exactly as received.
                        this.ownerName = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 2;
                        this.ownerAvatar = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 4;
                        this.roomNotice = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0 |= 8;
                        this.roomName = input.readBytes();
                        break;
                    }
                    case 40: {
                        bitField0 |= 16;
                        // readUInt32 returns a Java int, so wire values above 2147483647 appear
                        // here as negative numbers.
                        this.memberCount = input.readUInt32();
                        break;
                    }
                    case 50: {
                        bitField0 |= 32;
                        this.region = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField0 |= 64;
                        this.tag = input.readBytes();
                        break;
                    }
                    case 66: {
                        LoginResponseBuilder subBuilder = null;
                        // A second occurrence of field 8 does not replace the earlier status. The
                        // earlier value is loaded into a builder, and the newly read one is merged
                        // on top.
                        if ((bitField0 & 128) == 128) {
                            subBuilder = status.toBuilderInstance();
                        }
                        status = (LoginResponse) input.readMessage(LoginResponse.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            status = subBuilder.mergeFrom(status).buildPartial();
                        }
                        // Set after the read, so the check above reflects whether an earlier
                        // status existed, not this one.
                        bitField0 |= 128;
                        break;
                    }
                    default:
                        // Unknown fields are skipped; false means an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled instance lets a builder's stream merge keep the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other IO errors are rewrapped, so callers only deal with
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message leaves with its
            // extensions made immutable.
            makeExtensionsImmutable();
        }
    }

    Header2(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field null; only the default instance uses it, and the static block fills it in
     * afterwards.
     */
    private Header2(boolean noInit) {
    }

    public static Header2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Header2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    /**
     * Text fields start as empty Strings and status as the LoginResponse default instance, so the
     * getters never return null for a field that was not read.
     */
    private void initFields() {
        ownerName = "";
        ownerAvatar = "";
        roomNotice = "";
        roomName = "";
        memberCount = 0;
        region = "";
        tag = "";
        status = LoginResponse.getDefaultInstance();
    }

    /**
     * When the field holds a String, it is encoded once and the ByteString replaces it, so
     * getSerializedSize and writeTo reuse one encoding instead of re-encoding; the five byte
     * accessors after this one follow the same pattern.
     */
    ByteString getOwnerNameBytes() {
        Object ref = ownerName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            ownerName = b;
            return b;
        }
        return (ByteString) ref;
    }

    ByteString getOwnerAvatarBytes() {
        Object ref = ownerAvatar;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            ownerAvatar = b;
            return b;
        }
        return (ByteString) ref;
    }

    ByteString getRoomNoticeBytes() {
        Object ref = roomNotice;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            roomNotice = b;
            return b;
        }
        return (ByteString) ref;
    }

    ByteString getRoomNameBytes() {
        Object ref = roomName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            roomName = b;
            return b;
        }
        return (ByteString) ref;
    }

    ByteString getRegionBytes() {
        Object ref = region;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            region = b;
            return b;
        }
        return (ByteString) ref;
    }

    ByteString getTagBytes() {
        Object ref = tag;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tag = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Decodes stored bytes on demand and caches the String only when the bytes are valid UTF-8;
     * the five text getters after this one work the same way.
     */
    public String getOwnerName() {
        Object ref = ownerName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are valid UTF-8 become the cached String, and a later getOwnerNameBytes call
        // encodes it back. Invalid bytes are never swapped out, so each call decodes them again,
        // and writeTo sends them unchanged.
        if (bs.isValidUtf8()) {
            ownerName = s;
        }
        return s;
    }

    public String getOwnerAvatar() {
        Object ref = ownerAvatar;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            ownerAvatar = s;
        }
        return s;
    }

    public String getRoomNotice() {
        Object ref = roomNotice;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            roomNotice = s;
        }
        return s;
    }

    public String getRoomName() {
        Object ref = roomName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            roomName = s;
        }
        return s;
    }

    public String getRegion() {
        Object ref = region;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            region = s;
        }
        return s;
    }

    public String getTag() {
        Object ref = tag;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            tag = s;
        }
        return s;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public LoginResponse getStatus() {
        return status;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Only status can make this message uninitialized, and only when bit 128 is set; an absent
        // status never fails the check.
        if ((bitField0 & 128) == 128 && !status.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            // computeBytesSize counts the tag, the length prefix and the bytes: a 5-byte name in
            // field 1 costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeBytesSize(1, getOwnerNameBytes());
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getOwnerAvatarBytes());
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getRoomNoticeBytes());
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getRoomNameBytes());
        }
        if ((bitField0 & 16) == 16) {
            // Varint size depends on the value: a count of 100 costs 1 tag byte plus 1 value byte,
            // while 300 costs 1 plus 2.
            size += CodedOutputStream.computeUInt32Size(5, memberCount);
        }
        if ((bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getRegionBytes());
        }
        if ((bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getTagBytes());
        }
        if ((bitField0 & 128) == 128) {
            // Includes the tag, the length prefix of the nested message, and the serialized size
            // of status as status itself reports it.
            size += CodedOutputStream.computeMessageSize(8, status);
        }
        // Cached so that writeTo and later callers skip the recomputation; nothing in this class
        // resets it.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Ensures that this message's size has been computed, and status.getSerializedSize called,
        // before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set, which
        // matches the sizes summed in getSerializedSize.
        if ((bitField0 & 1) == 1) {
            output.writeBytes(1, getOwnerNameBytes());
        }
        if ((bitField0 & 2) == 2) {
            output.writeBytes(2, getOwnerAvatarBytes());
        }
        if ((bitField0 & 4) == 4) {
            output.writeBytes(3, getRoomNoticeBytes());
        }
        if ((bitField0 & 8) == 8) {
            output.writeBytes(4, getRoomNameBytes());
        }
        if ((bitField0 & 16) == 16) {
            output.writeUInt32(5, memberCount);
        }
        if ((bitField0 & 32) == 32) {
            output.writeBytes(6, getRegionBytes());
        }
        if ((bitField0 & 64) == 64) {
            output.writeBytes(7, getTagBytes());
        }
        if ((bitField0 & 128) == 128) {
            output.writeMessage(8, status);
        }
    }

    public static Header2Builder newBuilder() {
        return Header2Builder.create();
    }

    public static Header2Builder newBuilder(Header2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Header2Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Header2Builder toBuilder() {
        return newBuilder(this);
    }
}
