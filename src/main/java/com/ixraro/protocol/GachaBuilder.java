/*
 * Collects the min, max and step values of a Gacha along with a presence mask, then copies them
 * into a new Gacha when built. Values enter only by merging another Gacha or a parsed stream.
 * mergeFrom takes just the fields the source marks present, so the mask records which fields have
 * ever been supplied. build adds an initialization check on top of buildPartial, and isInitialized
 * answers by building a throwaway partial message.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Gacha}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class GachaBuilder
        extends GeneratedMessageLite.Builder<Gacha, GachaBuilder> {
    /**
     * Presence mask copied into the built message: bit 1 is min, bit 2 is max, bit 4 is step.
     */
    private int bitField0;
    private int min;
    private int max;
    private int step;

    private GachaBuilder() {
    }

    static GachaBuilder create() {
        return new GachaBuilder();
    }

    @Override
    public GachaBuilder clear() {
        super.clear();
        bitField0 = 0;
        min = 0;
        max = 0;
        step = 0;
        return this;
    }

    @Override
    public GachaBuilder clone() {
        // Round-trips through buildPartial and mergeFrom, so the copy receives exactly the present
        // fields and the mask of this builder.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Gacha getDefaultInstanceForType() {
        return Gacha.getDefaultInstance();
    }

    @Override
    public Gacha build() {
        Gacha result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Gacha buildPartial() {
        Gacha result = new Gacha(this);
        result.min = min;
        result.max = max;
        result.step = step;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public GachaBuilder mergeFrom(Gacha other) {
        // A field is overwritten only when the source has it set; unset source fields leave the
        // current value alone, so merging {max=5} into {min=1, max=2} gives min=1, max=5.
        if ((other.bitField0 & 1) == 1) {
            min = other.min;
        }
        if ((other.bitField0 & 2) == 2) {
            max = other.max;
        }
        if ((other.bitField0 & 4) == 4) {
            step = other.step;
        }
        // OR-ing means a bit, once set, stays set until clear, even if later merges lack that
        // field.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public GachaBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Gacha parsed = null;
        try {
            parsed = (Gacha) Gacha.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Gacha) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
