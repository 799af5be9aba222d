/*
 * Collects Header2 field values in a mutable builder: setters and both mergeFrom overloads write
 * fields and raise presence bits in bitField0, and buildPartial copies every field plus the mask
 * into a new Header2. build and isInitialized both go through buildPartial, so no message is
 * cached. The stream overload parses a whole Header2 first and then merges it like any other
 * message, so the field-merge rules live in one method.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Header2}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class Header2Builder
        extends GeneratedMessageLite.Builder<Header2, Header2Builder> {
    /**
     * Presence mask, one bit per field: 1 ownerName, 2 ownerAvatar, 4 roomNotice, 8 roomName, 16
     * memberCount, 32 region, 64 tag, 128 status.
     */
    private int bitField0;
    private Object ownerName = "";
    private Object ownerAvatar = "";
    private Object roomNotice = "";
    private Object roomName = "";
    private int memberCount;
    private Object region = "";
    private Object tag = "";
    private LoginResponse status = LoginResponse.getDefaultInstance();

    private Header2Builder() {
    }

    static Header2Builder create() {
        return new Header2Builder();
    }

    @Override
    public Header2Builder clear() {
        super.clear();
        // With the mask back at 0 every field reads as absent, matching the defaults restored
        // below.
        bitField0 = 0;
        ownerName = "";
        ownerAvatar = "";
        roomNotice = "";
        roomName = "";
        memberCount = 0;
        region = "";
        tag = "";
        status = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public Header2Builder clone() {
        // The fresh builder has no bits set, so the merge takes status over by reference instead
        // of merging it.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Header2 getDefaultInstanceForType() {
        return Header2.getDefaultInstance();
    }

    @Override
    public Header2 build() {
        Header2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Header2 buildPartial() {
        Header2 result = new Header2(this);
        result.ownerName = ownerName;
        result.ownerAvatar = ownerAvatar;
        result.roomNotice = roomNotice;
        result.roomName = roomName;
        result.memberCount = memberCount;
        result.region = region;
        result.tag = tag;
        result.status = status;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway partial message on each call, so the check costs a full field copy.
        return buildPartial().isInitialized();
    }

    @Override
    public Header2Builder mergeFrom(Header2 other) {
        // Only fields whose bit is set in other are copied, and plain fields overwrite. Example:
        // this mask 5 (ownerName, roomNotice) merged with other mask 130 (ownerAvatar, status)
        // copies ownerAvatar, takes status as is, and leaves mask 135.
        if ((other.bitField0 & 1) == 1) {
            ownerName = other.ownerName;
        }
        if ((other.bitField0 & 2) == 2) {
            ownerAvatar = other.ownerAvatar;
        }
        if ((other.bitField0 & 4) == 4) {
            roomNotice = other.roomNotice;
        }
        if ((other.bitField0 & 8) == 8) {
            roomName = other.roomName;
        }
        if ((other.bitField0 & 16) == 16) {
            memberCount = other.memberCount;
        }
        if ((other.bitField0 & 32) == 32) {
            region = other.region;
        }
        if ((other.bitField0 & 64) == 64) {
            tag = other.tag;
        }
        if ((other.bitField0 & 128) == 128) {
            // status is merged field by field only when this builder already holds one; the test
            // reads bitField0 before the OR at the end of the method, so moving that OR earlier
            // would always take the merge path.
            status = (bitField0 & 128) == 128
                    ? LoginResponse.newBuilder(status).mergeFrom(other.status).buildPartial()
                    : other.status;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public Header2Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Header2 parsed = null;
        try {
            parsed = (Header2) Header2.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Header2) e.getUnfinishedMessage();
            throw e;
        } finally {
            // If the parse fails with no unfinished message, or with another exception type,
            // parsed stays null and the builder is left unchanged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public Header2Builder setOwnerName(String value) {
        // Setters OR in their own bit, so other fields' bits stay and a repeated call only
        // overwrites the value.
        bitField0 |= 1;
        ownerName = value;
        return this;
    }

    public Header2Builder setOwnerAvatar(String value) {
        bitField0 |= 2;
        ownerAvatar = value;
        return this;
    }

    public Header2Builder setRoomNotice(String value) {
        bitField0 |= 4;
        roomNotice = value;
        return this;
    }

    public Header2Builder setRoomName(String value) {
        bitField0 |= 8;
        roomName = value;
        return this;
    }

    public Header2Builder setMemberCount(int value) {
        // Bit 16 marks memberCount present even for 0, which is how an explicit 0 differs from the
        // unset default.
        bitField0 |= 16;
        memberCount = value;
        return this;
    }

    public Header2Builder setRegion(String value) {
        bitField0 |= 32;
        region = value;
        return this;
    }

    public Header2Builder setTag(String value) {
        bitField0 |= 64;
        tag = value;
        return this;
    }

    public Header2Builder setStatus(LoginResponseBuilder builderForValue) {
        // build runs before either assignment, so if the nested builder is not initialized, the
        // exception leaves status and bit 128 as they were.
        status = builderForValue.build();
        bitField0 |= 128;
        return this;
    }
}
