/*
 * Collects a number and a nested LoginResponse for a PairMessage, tracking which were set in bit
 * flags. Setters and the merge methods fill the builder; buildPartial copies values and flags into
 * a fresh message, and build adds the initialization check. Parsing from a stream goes through
 * PairMessage.parser and then the message merge, so partial input is merged before the error is
 * rethrown.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PairMessage}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class EquipmentBuilder
        extends GeneratedMessageLite.Builder<PairMessage, EquipmentBuilder> {
    /**
     * Presence flags: 1 marks number, 2 marks inner; copied verbatim into each built message.
     */
    private int bitField;
    private int number;
    /**
     * Starts as the default instance so buildPartial never stores null.
     */
    private LoginResponse inner = LoginResponse.getDefaultInstance();

    private EquipmentBuilder() {
    }

    static EquipmentBuilder create() {
        return new EquipmentBuilder();
    }

    @Override
    public EquipmentBuilder clear() {
        super.clear();
        bitField = 0;
        number = 0;
        inner = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public EquipmentBuilder clone() {
        // The fresh builder has no flags set, so the merge copies values and takes inner as is
        // rather than merging it.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PairMessage getDefaultInstanceForType() {
        return PairMessage.getDefaultInstance();
    }

    @Override
    public PairMessage build() {
        PairMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PairMessage buildPartial() {
        PairMessage result = new PairMessage(this);
        result.number = number;
        result.inner = inner;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public EquipmentBuilder mergeFrom(PairMessage other) {
        if ((other.bitField & 1) == 1) {
            number = other.number;
        }
        if ((other.bitField & 2) == 2) {
            // Merges field by field only when this builder already holds an inner; otherwise the
            // other's instance replaces the default.
            inner = (bitField & 2) == 2
                    ? LoginResponse.newBuilder(inner).mergeFrom(other.inner).buildPartial()
                    : other.inner;
        }
        // ORed in last, so the check above still sees this builder's own flag; e.g. 0b01 | 0b10
        // gives 0b11.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public EquipmentBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PairMessage parsed = null;
        try {
            parsed = (PairMessage) PairMessage.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PairMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public EquipmentBuilder setNumber(int value) {
        bitField |= 1;
        number = value;
        return this;
    }

    public EquipmentBuilder setInner(LoginResponseBuilder builderForValue) {
        inner = builderForValue.build();
        bitField |= 2;
        return this;
    }
}
