/*
 * Assembles a Fishing message from a nested LoginResponse header and a repeated list of ErrorInfo
 * items. Only the header has a presence flag, bit 1; items are appended by mergeFrom and
 * snapshotted by buildPartial. The stream merge parses a full Fishing through its PARSER and
 * merges that, even when parsing stops with an error.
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
 * Builder of {@link Fishing}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class FishingBuilder
        extends GeneratedMessageLite.Builder<Fishing, FishingBuilder> {
    private int bitField0;
    private LoginResponse header = LoginResponse.getDefaultInstance();
    /**
     * Owned by this builder; built messages get a copy, so clearing or appending here leaves them
     * unchanged.
     */
    private List<ErrorInfo> items = new ArrayList<ErrorInfo>();

    private FishingBuilder() {
    }

    static FishingBuilder create() {
        return new FishingBuilder();
    }

    @Override
    public FishingBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        items.clear();
        return this;
    }

    @Override
    public FishingBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Fishing getDefaultInstanceForType() {
        return Fishing.getDefaultInstance();
    }

    @Override
    public Fishing build() {
        Fishing result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Fishing buildPartial() {
        Fishing result = new Fishing(this);
        result.header = header;
        // Copy then wrap read-only: with 0 items the message still gets an empty, non-null list.
        result.items = Collections.unmodifiableList(new ArrayList<ErrorInfo>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public FishingBuilder mergeFrom(Fishing other) {
        if ((other.bitField0 & 1) == 1) {
            // Recursive merge only when both sides set the header; otherwise the incoming header
            // replaces the default.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        // Items from the other message go after existing ones; nothing is deduplicated.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public FishingBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Fishing parsed = null;
        try {
            parsed = (Fishing) Fishing.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Fishing) e.getUnfinishedMessage();
            // By now the finally block has merged the unfinished message, so items read before the
            // failure stay here.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
