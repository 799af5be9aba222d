/*
 * Collects a value for Config's single string field together with its presence bit, then hands
 * both to a new Config. Values come from setTag, from mergeFrom of another Config, or from
 * mergeFrom of a stream, which parses a whole Config with Config.parser and then merges it.
 * buildPartial passes the field reference to the message without copying it; the stored String or
 * ByteString is immutable, so later builder changes cannot alter a built message.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Config}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ConfigBuilder
        extends GeneratedMessageLite.Builder<Config, ConfigBuilder> {
    private int bitField0;
    private Object tag = "";

    private ConfigBuilder() {
    }

    static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    @Override
    public ConfigBuilder clear() {
        super.clear();
        // With the bit cleared, a later build produces a message that writes no field 1.
        bitField0 = 0;
        tag = "";
        return this;
    }

    @Override
    public ConfigBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder, so the value
        // and its presence bit both carry over.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Config getDefaultInstanceForType() {
        return Config.getDefaultInstance();
    }

    @Override
    public Config build() {
        Config result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Config buildPartial() {
        Config result = new Config(this);
        result.tag = tag;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway message for the check; for Config the answer is always true.
        return buildPartial().isInitialized();
    }

    @Override
    public ConfigBuilder mergeFrom(Config other) {
        // Only a present value overwrites. Example: this builder holds "a" with bit 1, and other
        // has bitField0 0, so "a" stays and the OR leaves 1.
        if ((other.bitField0 & 1) == 1) {
            tag = other.tag;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ConfigBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Config parsed = null;
        try {
            parsed = (Config) Config.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Config) e.getUnfinishedMessage();
            // The exception still reaches the caller, after the finally block has merged the
            // partial data.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public ConfigBuilder setTag(String value) {
        // Null is rejected first, so the builder never hands a message a null tag.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        tag = value;
        return this;
    }
}
