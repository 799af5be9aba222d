/*
 * Collects the two ints of an Avatar, left and right, each with its own presence bit, and builds
 * messages from them. The setters and both mergeFrom overloads update a value together with its
 * bit. buildPartial copies both values and the mask into a new Avatar, and build, clone and
 * isInitialized all go through buildPartial.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Avatar}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class AvatarBuilder
        extends GeneratedMessageLite.Builder<Avatar, AvatarBuilder> {
    /**
     * Bit 1 marks left and bit 2 marks right.
     */
    private int bitField0_;
    private int left;
    private int right;

    private AvatarBuilder() {
    }

    static AvatarBuilder create() {
        return new AvatarBuilder();
    }

    @Override
    public AvatarBuilder clear() {
        super.clear();
        bitField0_ = 0;
        left = 0;
        right = 0;
        return this;
    }

    @Override
    public AvatarBuilder clone() {
        // Unflagged fields still hold 0, so the copy made through a built message equals this
        // builder.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Avatar getDefaultInstanceForType() {
        return Avatar.getDefaultInstance();
    }

    @Override
    public Avatar build() {
        Avatar result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Avatar buildPartial() {
        // Both ints and the mask are copied by value into the new Avatar.
        Avatar result = new Avatar(this);
        result.left = left;
        result.right = right;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // One Avatar is allocated per call to answer.
        return buildPartial().isInitialized();
    }

    @Override
    public AvatarBuilder mergeFrom(Avatar other) {
        // For example, with left 5 set here (bit 1) and other having only right 8 (bit 2), the
        // merge gives left 5, right 8 and bitField0 3.
        if ((other.bitField0_ & 1) == 1) {
            left = other.left;
        }
        if ((other.bitField0_ & 2) == 2) {
            right = other.right;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public AvatarBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Avatar parsed = null;
        try {
            parsed = (Avatar) Avatar.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Avatar) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Sets only bit 1; right and its bit are untouched.
     */
    public AvatarBuilder setLeft(int value) {
        bitField0_ |= 1;
        left = value;
        return this;
    }

    /**
     * Sets only bit 2, even for 0; left and its bit are untouched.
     */
    public AvatarBuilder setRight(int value) {
        bitField0_ |= 2;
        right = value;
        return this;
    }
}
