/*
 * Assembles a SceneData from a nested LoginResponse header plus two repeated lists, entries and
 * records. Presence is tracked only for the header, in bit 1; the lists carry no flag.
 * buildPartial snapshots both lists into unmodifiable copies, so a built message is unaffected by
 * later appends or by clear, which empties the builder's own lists in place.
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
 * Builder of {@link SceneData}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class ExpeditionBuilder
        extends GeneratedMessageLite.Builder<SceneData, ExpeditionBuilder> {
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    /**
     * Mutable for the builder's whole life; mergeFrom appends and clear empties it, it is never
     * replaced.
     */
    private List<EntryItem> entries = new ArrayList<EntryItem>();
    private List<RecordItem> records = new ArrayList<RecordItem>();

    private ExpeditionBuilder() {
    }

    static ExpeditionBuilder create() {
        return new ExpeditionBuilder();
    }

    @Override
    public ExpeditionBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        entries.clear();
        records.clear();
        return this;
    }

    @Override
    public ExpeditionBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public SceneData getDefaultInstanceForType() {
        return SceneData.getDefaultInstance();
    }

    @Override
    public SceneData build() {
        SceneData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SceneData buildPartial() {
        SceneData result = new SceneData(this);
        result.header = header;
        // Copying before wrapping is what isolates the message: wrapping alone would expose later
        // builder changes.
        result.entries = Collections.unmodifiableList(new ArrayList<EntryItem>(entries));
        result.records = Collections.unmodifiableList(new ArrayList<RecordItem>(records));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ExpeditionBuilder mergeFrom(SceneData other) {
        if ((other.bitField0 & 1) == 1) {
            // Header merges recursively when both sides have one; otherwise the other's header is
            // taken as it is.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Appends, not replaces: merging a message with 2 entries into a builder holding 3 gives
        // 5, duplicates included, existing ones first.
        entries.addAll(other.entries);
        records.addAll(other.records);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ExpeditionBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        SceneData parsed = null;
        try {
            parsed = (SceneData) SceneData.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (SceneData) e.getUnfinishedMessage();
            // Throws only after the finally block merged the partly read SceneData, so elements
            // read before the error remain in the lists.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
