/*
 * Carries a Lottery's single LoginResponse field, named value, with one presence bit, and copies
 * both into a new Lottery in buildPartial. Merging from another Lottery, or from a stream parsed
 * into one, either takes the other's value or deep-merges it into one already held. build adds the
 * initialization check on top of buildPartial.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Lottery}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class LotteryBuilder
        extends GeneratedMessageLite.Builder<Lottery, LotteryBuilder> {
    /**
     * Bit 1 means value has been set by a merge.
     */
    private int bitField0;
    private LoginResponse value = LoginResponse.getDefaultInstance();

    private LotteryBuilder() {
    }

    static LotteryBuilder create() {
        return new LotteryBuilder();
    }

    @Override
    public LotteryBuilder clear() {
        super.clear();
        bitField0 = 0;
        value = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public LotteryBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Lottery getDefaultInstanceForType() {
        return Lottery.getDefaultInstance();
    }

    @Override
    public Lottery build() {
        Lottery result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Lottery buildPartial() {
        Lottery result = new Lottery(this);
        result.value = value;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public LotteryBuilder mergeFrom(Lottery other) {
        if ((other.bitField0 & 1) == 1) {
            // When both sides hold a value, the result is this one merged with other's through a
            // LoginResponse builder, so other's present fields win. Otherwise other's instance is
            // used directly. Reading bitField0 here must happen before the OR below.
            value = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(value).mergeFrom(other.value).buildPartial()
                    : other.value;
        }
        // Bits only accumulate; no merge clears a field already held.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public LotteryBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Lottery parsed = null;
        try {
            parsed = (Lottery) Lottery.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Lottery) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Nothing is merged when parsed is null, for example when no unfinished message came
            // with the failure.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
