/*
 * Collects the single int field of a CounterMessage, guarded by presence bit 1, and turns it into
 * messages. setValue and both mergeFrom overloads update the value and its bit together.
 * buildPartial copies that pair into a fresh message, and build, clone and isInitialized all go
 * through buildPartial.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link CounterMessage}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class AccountBuilder
        extends GeneratedMessageLite.Builder<CounterMessage, AccountBuilder> {
    /**
     * Only bit 1, for value, has a meaning here. value counts as set only while that bit is on, so
     * value 0 with the bit off differs from value 0 with the bit on.
     */
    private int bitField;
    private int value;

    private AccountBuilder() {
    }

    static AccountBuilder create() {
        return new AccountBuilder();
    }

    @Override
    public AccountBuilder clear() {
        super.clear();
        bitField = 0;
        value = 0;
        return this;
    }

    /**
     * The copy is made through a built message. mergeFrom takes value only when bit 1 is set, and
     * an unset value is still 0 here, so the clone matches this builder.
     */
    @Override
    public AccountBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public CounterMessage getDefaultInstanceForType() {
        return CounterMessage.getDefaultInstance();
    }

    @Override
    public CounterMessage build() {
        CounterMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CounterMessage buildPartial() {
        CounterMessage result = new CounterMessage(this);
        result.value = value;
        result.bitField = bitField;
        return result;
    }

    /**
     * Each call builds a throwaway CounterMessage just to ask it, so every check costs one
     * allocation.
     */
    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public AccountBuilder mergeFrom(CounterMessage other) {
        // A set field in other overwrites the value, and the presence bits are OR-ed. For example,
        // with value 7 and bit 1 set here and other unset, value stays 7 and bitField stays 1.
        if ((other.bitField & 1) == 1) {
            value = other.value;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public AccountBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        CounterMessage parsed = null;
        try {
            parsed = (CounterMessage) CounterMessage.parser.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (CounterMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * The bit is set for any value, 0 included, so a later merge of the built message into another
     * builder still copies it.
     */
    public AccountBuilder setValue(int value) {
        bitField |= 1;
        this.value = value;
        return this;
    }
}
