/*
 * Collects PlayerInfo field values in a mutable builder, recording which fields are set in one
 * presence bit mask, and buildPartial copies them into a new message. Values come from the
 * setters, from another PlayerInfo through mergeFrom, or from a stream that is parsed into a
 * PlayerInfo and then merged the same way.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PlayerInfo}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class PlayerInfoBuilder
        extends GeneratedMessageLite.Builder<PlayerInfo, PlayerInfoBuilder> {
    /**
     * Presence bits: 1 version, 2 header, 4 flags, 8 detail, 16 mode, 32 extra, 64 sessionId. Both
     * mergeFrom and buildPartial depend on this mapping.
     */
    private int bitField;
    private int version_;
    private ChatMessageFactory header_ = ChatMessageFactory.getDefaultInstance();
    private int flags_;
    private PositionInfo detail_ = PositionInfo.getDefaultInstance();
    private PositionInfo extra_ = PositionInfo.getDefaultInstance();
    private int mode_;
    /**
     * setSessionId stores a String here, and mergeFrom copies the other message's value unchanged.
     */
    private Object sessionId_ = "";

    private PlayerInfoBuilder() {
    }

    static PlayerInfoBuilder create() {
        return new PlayerInfoBuilder();
    }

    @Override
    public PlayerInfoBuilder clear() {
        // The inherited state is reset too, then every field and the mask go back to their
        // declared defaults.
        super.clear();
        bitField = 0;
        version_ = 0;
        header_ = ChatMessageFactory.getDefaultInstance();
        flags_ = 0;
        detail_ = PositionInfo.getDefaultInstance();
        extra_ = PositionInfo.getDefaultInstance();
        mode_ = 0;
        sessionId_ = "";
        return this;
    }

    @Override
    public PlayerInfoBuilder clone() {
        // Copying through a partial message lets an uninitialized builder be cloned, and because
        // the fresh mask is 0, each set field is taken over as is.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PlayerInfo getDefaultInstanceForType() {
        return PlayerInfo.getDefaultInstance();
    }

    @Override
    public PlayerInfo build() {
        PlayerInfo result = buildPartial();
        // Unlike buildPartial, this throws the runtime exception from
        // newUninitializedMessageException when the message is not initialized.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PlayerInfo buildPartial() {
        // The message gets the current values and mask, so later setter calls on this builder
        // don't change it.
        PlayerInfo result = new PlayerInfo(this);
        result.version_ = version_;
        result.header_ = header_;
        result.flags_ = flags_;
        result.detail_ = detail_;
        result.extra_ = extra_;
        result.mode_ = mode_;
        result.sessionId_ = sessionId_;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    /**
     * Set scalars and strings in other overwrite this builder's, and a sub-message is merged only
     * when both sides have it set.
     */
    @Override
    public PlayerInfoBuilder mergeFrom(PlayerInfo other) {
        if ((other.bitField & 1) == 1) {
            version_ = other.version_;
        }
        if ((other.bitField & 2) == 2) {
            // For example, with this mask 2 and other's mask 2 the header becomes a merge of both,
            // but with this mask 0 it is other's header itself.
            header_ = (bitField & 2) == 2
                    ? ChatMessageFactory.newBuilder(header_).mergeFrom(other.header_).buildPartial()
                    : other.header_;
        }
        if ((other.bitField & 4) == 4) {
            flags_ = other.flags_;
        }
        if ((other.bitField & 8) == 8) {
            detail_ = (bitField & 8) == 8
                    ? PositionInfo.newBuilder(detail_).mergeFrom(other.detail_).buildPartial()
                    : other.detail_;
        }
        if ((other.bitField & 32) == 32) {
            extra_ = (bitField & 32) == 32
                    ? PositionInfo.newBuilder(extra_).mergeFrom(other.extra_).buildPartial()
                    : other.extra_;
        }
        if ((other.bitField & 16) == 16) {
            mode_ = other.mode_;
        }
        if ((other.bitField & 64) == 64) {
            sessionId_ = other.sessionId_;
        }
        // Marks every field that other had as present.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public PlayerInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PlayerInfo parsed = null;
        try {
            parsed = (PlayerInfo) PlayerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PlayerInfo) e.getUnfinishedMessage();
            // The caller still gets the exception, after finally has merged the partial result.
            throw e;
        } finally {
            // Null after any other IOException, so nothing is merged then.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * The bit is set even for 0, so the value still counts as present in merges.
     */
    public PlayerInfoBuilder setVersion(int value) {
        bitField |= 1;
        version_ = value;
        return this;
    }

    public PlayerInfoBuilder setHeader(ChatMessageBuilder builderForValue) {
        header_ = builderForValue.build();
        bitField |= 2;
        return this;
    }

    public PlayerInfoBuilder setFlags(int value) {
        bitField |= 4;
        flags_ = value;
        return this;
    }

    public PlayerInfoBuilder setDetail(PositionInfoBuilder builderForValue) {
        detail_ = builderForValue.build();
        bitField |= 8;
        return this;
    }

    public PlayerInfoBuilder setExtra(PositionInfoBuilder builderForValue) {
        extra_ = builderForValue.build();
        bitField |= 32;
        return this;
    }

    public PlayerInfoBuilder setMode(int value) {
        bitField |= 16;
        mode_ = value;
        return this;
    }

    public PlayerInfoBuilder setSessionId(String value) {
        // A null id is rejected before the mask changes, leaving the builder as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 64;
        sessionId_ = value;
        return this;
    }
}
