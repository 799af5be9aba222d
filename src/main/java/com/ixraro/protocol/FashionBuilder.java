/*
 * Builds a Fashion message from fourteen fields: one nested LoginResponse, plus ints and strings.
 * Each field owns one presence bit in bitField0, from 1 for detail_ up to 8192 for vipName_, in
 * declaration order. Setters set the bit and value, merging copies only fields whose bit is set in
 * the source, and buildPartial copies all values and the flag word into a new Fashion.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Fashion}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class FashionBuilder
        extends GeneratedMessageLite.Builder<Fashion, FashionBuilder> {
    /**
     * One bit per field; e.g. after setPriority and setTitle it holds 2 | 4 = 6.
     */
    private int bitField0;
    private LoginResponse detail_ = LoginResponse.getDefaultInstance();
    private int priority_;
    /**
     * String fields are held as Object so a message's stored value passes through buildPartial and
     * mergeFrom unchanged.
     */
    private Object title_ = "";
    private int startTime_;
    private int endTime_;
    private int count_;
    private int level_;
    private Object description_ = "";
    private Object imageUrl_ = "";
    private int gender_;
    private int age_;
    private int friends_;
    private Object levelName_ = "";
    private Object vipName_ = "";

    private FashionBuilder() {
    }

    static FashionBuilder create() {
        return new FashionBuilder();
    }

    @Override
    public FashionBuilder clear() {
        super.clear();
        // Flags go to 0 along with the values, so a following merge treats every field as absent
        // here.
        bitField0 = 0;
        detail_ = LoginResponse.getDefaultInstance();
        priority_ = 0;
        title_ = "";
        startTime_ = 0;
        endTime_ = 0;
        count_ = 0;
        level_ = 0;
        description_ = "";
        imageUrl_ = "";
        gender_ = 0;
        age_ = 0;
        friends_ = 0;
        levelName_ = "";
        vipName_ = "";
        return this;
    }

    @Override
    public FashionBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Fashion getDefaultInstanceForType() {
        return Fashion.getDefaultInstance();
    }

    @Override
    public Fashion build() {
        Fashion result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Fashion buildPartial() {
        // Values are copied even for unset fields; the flag word copied last is what records which
        // of them count as present.
        Fashion result = new Fashion(this);
        result.detail_ = detail_;
        result.priority_ = priority_;
        result.title_ = title_;
        result.startTime_ = startTime_;
        result.endTime_ = endTime_;
        result.count_ = count_;
        result.level_ = level_;
        result.description_ = description_;
        result.imageUrl_ = imageUrl_;
        result.gender_ = gender_;
        result.age_ = age_;
        result.friends_ = friends_;
        result.levelName_ = levelName_;
        result.vipName_ = vipName_;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public FashionBuilder mergeFrom(Fashion other) {
        if ((other.bitField0 & 1) == 1) {
            // Only the nested message is combined field by field, and only if this builder already
            // has one; otherwise the source's instance is used.
            detail_ = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(detail_).mergeFrom(other.detail_).buildPartial()
                    : other.detail_;
        }
        // Scalars and strings are overwritten per bit: a source with bitField0 = 10 (2 | 8)
        // changes only priority_ and startTime_.
        if ((other.bitField0 & 2) == 2) {
            priority_ = other.priority_;
        }
        if ((other.bitField0 & 4) == 4) {
            title_ = other.title_;
        }
        if ((other.bitField0 & 8) == 8) {
            startTime_ = other.startTime_;
        }
        if ((other.bitField0 & 16) == 16) {
            endTime_ = other.endTime_;
        }
        if ((other.bitField0 & 32) == 32) {
            count_ = other.count_;
        }
        if ((other.bitField0 & 64) == 64) {
            level_ = other.level_;
        }
        if ((other.bitField0 & 128) == 128) {
            description_ = other.description_;
        }
        if ((other.bitField0 & 256) == 256) {
            imageUrl_ = other.imageUrl_;
        }
        if ((other.bitField0 & 512) == 512) {
            gender_ = other.gender_;
        }
        if ((other.bitField0 & 1024) == 1024) {
            age_ = other.age_;
        }
        if ((other.bitField0 & 2048) == 2048) {
            friends_ = other.friends_;
        }
        if ((other.bitField0 & 4096) == 4096) {
            levelName_ = other.levelName_;
        }
        if ((other.bitField0 & 8192) == 8192) {
            vipName_ = other.vipName_;
        }
        // Union of flags, done after the per-field checks so the detail_ test above saw this
        // builder's own bit before the merge.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public FashionBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Fashion parsed = null;
        try {
            // Parses a complete Fashion, then merges it in the finally block, so a failure still
            // keeps fields read before it.
            parsed = (Fashion) Fashion.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Fashion) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public FashionBuilder setDetail(LoginResponseBuilder builderForValue) {
        // Stores the built message and flags bit 1; the given builder is built now, not at this
        // builder's build time.
        detail_ = builderForValue.build();
        bitField0 |= 1;
        return this;
    }

    public FashionBuilder setPriority(int value) {
        bitField0 |= 2;
        priority_ = value;
        return this;
    }

    public FashionBuilder setTitle(String value) {
        // Null is refused before the flag is touched, so a failed call leaves this builder as it
        // was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4;
        title_ = value;
        return this;
    }

    /**
     * Bit 32 follows startTime_ at 8 and endTime_ at 16 in the flag order.
     */
    public FashionBuilder setCount(int value) {
        bitField0 |= 32;
        count_ = value;
        return this;
    }

    public FashionBuilder setLevel(int value) {
        bitField0 |= 64;
        level_ = value;
        return this;
    }

    public FashionBuilder setImageUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 256;
        imageUrl_ = value;
        return this;
    }

    public FashionBuilder setGender(int value) {
        // Gender, age and friends take bits 512, 1024 and 2048 and accept any int, negatives
        // included.
        bitField0 |= 512;
        gender_ = value;
        return this;
    }

    public FashionBuilder setAge(int value) {
        bitField0 |= 1024;
        age_ = value;
        return this;
    }

    public FashionBuilder setFriends(int value) {
        bitField0 |= 2048;
        friends_ = value;
        return this;
    }

    /**
     * Same null rule as setTitle; flags bit 4096.
     */
    public FashionBuilder setLevelName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4096;
        levelName_ = value;
        return this;
    }

    public FashionBuilder setVipName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8192;
        vipName_ = value;
        return this;
    }
}
