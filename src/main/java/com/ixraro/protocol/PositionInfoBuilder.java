/*
 * Builds a PositionInfo from six fields and a presence mask. Each setter stores a value and sets
 * its bit, and buildPartial copies every field plus the mask into a new message. mergeFrom takes
 * only the fields whose bits are set in the other message and ORs its mask into this one. Parsing
 * from a stream goes through the same merge, so a parsed message and a hand-built one combine the
 * same way.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PositionInfo}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class PositionInfoBuilder
        extends GeneratedMessageLite.Builder<PositionInfo, PositionInfoBuilder> {
    /**
     * Presence bits: 1 version, 2 name, 4 url, 8 path, 16 checksum, 32 size.
     */
    private int bitField0;
    private int version_;
    /**
     * Typed Object so that a value copied from another message by mergeFrom keeps the same object
     * it had in that message.
     */
    private Object name_ = "";
    private Object url_ = "";
    private Object path_ = "";
    private Object checksum_ = "";
    private int size_;

    private PositionInfoBuilder() {
    }

    static PositionInfoBuilder create() {
        return new PositionInfoBuilder();
    }

    @Override
    public PositionInfoBuilder clear() {
        super.clear();
        // The mask is reset together with the values, so no field reads as present after clear.
        bitField0 = 0;
        version_ = 0;
        name_ = "";
        url_ = "";
        path_ = "";
        checksum_ = "";
        size_ = 0;
        return this;
    }

    @Override
    public PositionInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PositionInfo getDefaultInstanceForType() {
        return PositionInfo.getDefaultInstance();
    }

    @Override
    public PositionInfo build() {
        PositionInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PositionInfo buildPartial() {
        PositionInfo result = new PositionInfo(this);
        result.version_ = version_;
        result.name_ = name_;
        result.url_ = url_;
        result.path_ = path_;
        result.checksum_ = checksum_;
        result.size_ = size_;
        // A field whose bit is clear still carries its default value, and the message decides from
        // the mask whether that field counts as present.
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public PositionInfoBuilder mergeFrom(PositionInfo other) {
        // Example: other.bitField0 = 6 (2 | 4) overwrites only name_ and url_; version_ and size_
        // keep what this builder already held.
        if ((other.bitField0 & 1) == 1) {
            version_ = other.version_;
        }
        if ((other.bitField0 & 2) == 2) {
            name_ = other.name_;
        }
        if ((other.bitField0 & 4) == 4) {
            url_ = other.url_;
        }
        if ((other.bitField0 & 8) == 8) {
            path_ = other.path_;
        }
        if ((other.bitField0 & 16) == 16) {
            checksum_ = other.checksum_;
        }
        if ((other.bitField0 & 32) == 32) {
            size_ = other.size_;
        }
        // An OR, never a clear, so a field that is present once stays present until clear is
        // called.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public PositionInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PositionInfo parsed = null;
        try {
            parsed = (PositionInfo) PositionInfo.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PositionInfo) e.getUnfinishedMessage();
            // Rethrown only after the finally block has merged the fields read before the failure.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public PositionInfoBuilder setVersion(int value) {
        bitField0 |= 1;
        version_ = value;
        return this;
    }

    public PositionInfoBuilder setName(String value) {
        // Null is rejected before the bit is set, so the failed call leaves the builder as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        name_ = value;
        return this;
    }

    public PositionInfoBuilder setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4;
        url_ = value;
        return this;
    }

    /**
     * Any int is accepted, zero and negative values included; bit 32 marks size as present even
     * when the value is 0.
     */
    public PositionInfoBuilder setSize(int value) {
        bitField0 |= 32;
        size_ = value;
        return this;
    }
}
