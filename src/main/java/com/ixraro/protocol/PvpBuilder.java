/*
 * Builds a Pvp from a LoginResponse header (bit 1), an int code (bit 2) and a list of
 * DetailMessage items. buildPartial copies the header, the code and the mask, plus a snapshot of
 * the items, into a new Pvp. mergeFrom merges the header when both sides have one, copies code
 * when it is present, and always appends the items. Stream parsing merges the parsed message, even
 * a partial one, in the same way.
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
 * Builder of {@link Pvp}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class PvpBuilder
        extends GeneratedMessageLite.Builder<Pvp, PvpBuilder> {
    private int bitField0;
    /**
     * Starts at the default instance, so header is never null.
     */
    private LoginResponse header = LoginResponse.getDefaultInstance();
    private int code;
    /**
     * Owned by this builder and copied on every build, so built messages never share it.
     */
    private List<DetailMessage> items = new ArrayList<DetailMessage>();

    private PvpBuilder() {
    }

    static PvpBuilder create() {
        return new PvpBuilder();
    }

    @Override
    public PvpBuilder clear() {
        super.clear();
        bitField0 = 0;
        header = LoginResponse.getDefaultInstance();
        code = 0;
        items.clear();
        return this;
    }

    @Override
    public PvpBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Pvp getDefaultInstanceForType() {
        return Pvp.getDefaultInstance();
    }

    @Override
    public Pvp build() {
        Pvp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Pvp buildPartial() {
        Pvp result = new Pvp(this);
        result.header = header;
        result.code = code;
        // The list is copied before it is wrapped, so later merges into this builder do not reach
        // messages already built.
        result.items = Collections.unmodifiableList(new ArrayList<DetailMessage>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public PvpBuilder mergeFrom(Pvp other) {
        if ((other.bitField0 & 1) == 1) {
            // Both headers present means they are merged through a LoginResponse builder;
            // otherwise the other's header replaces the default.
            header = (bitField0 & 1) == 1
                    ? LoginResponse.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        if ((other.bitField0 & 2) == 2) {
            code = other.code;
        }
        // Items are appended whatever the mask says; the list has no presence bit, and merging
        // twice duplicates the entries.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public PvpBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Pvp parsed = null;
        try {
            parsed = (Pvp) Pvp.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Pvp) e.getUnfinishedMessage();
            // Rethrown after the finally block has merged the partly parsed message.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
