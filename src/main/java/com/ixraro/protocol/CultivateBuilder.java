/*
 * Builds Cultivate messages from an optional LoginResponse header, tracked by bit value 1, and a
 * repeated list of RecordHeader items, which has no presence bit. Merging treats the two
 * differently: the header is merged field by field when both sides have one, while items from the
 * source are appended to the list. buildPartial gives each message its own unmodifiable copy of
 * the list, so the builder can keep changing the list after a build.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of {@link Cultivate}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class CultivateBuilder
        extends GeneratedMessageLite.Builder<Cultivate, CultivateBuilder> {
    private int bitField0;
    /**
     * Starts as the shared LoginResponse default instance; whether a header is present depends on
     * the bit, not on this reference.
     */
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private List<RecordHeader> items = new ArrayList<RecordHeader>();

    private CultivateBuilder() {
    }

    static CultivateBuilder create() {
        return new CultivateBuilder();
    }

    @Override
    public CultivateBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        // Clearing the list in place is possible because every built message holds a separate
        // copy.
        items.clear();
        return this;
    }

    @Override
    public CultivateBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Cultivate getDefaultInstanceForType() {
        return Cultivate.getDefaultInstance();
    }

    @Override
    public Cultivate build() {
        Cultivate result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Cultivate buildPartial() {
        Cultivate result = new Cultivate(this);
        result.header = header;
        // Example: a builder with 2 items builds a message with 2; adding a third item later
        // leaves that message at 2.
        result.items = Collections.unmodifiableList(new ArrayList<RecordHeader>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public CultivateBuilder mergeFrom(Cultivate other) {
        if ((other.bitField0 & 1) == 1) {
            // If this builder already has a header, the fields of other.header are merged onto it
            // through a LoginResponse builder; otherwise other's reference is taken as it is.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Repeated items concatenate: 2 here plus 3 in other gives 5, in that order, with
        // duplicates kept.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public CultivateBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Cultivate parsed = null;
        try {
            parsed = (Cultivate) Cultivate.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Cultivate) e.getUnfinishedMessage();
            // Rethrown after the partial message, including any items read so far, is merged in
            // the finally block.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
