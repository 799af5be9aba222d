/*
 * Collects a Recharge's four int fields with a presence mask (bits 1, 2, 4 and 8) and a repeated
 * list of RecordItem entries. Fields come in only through mergeFrom: the stream form parses a
 * Recharge and passes it to the message form. buildPartial copies everything into a new Recharge,
 * which gets its own read-only copy of the list. build and isInitialized rely on that message's
 * initialization check.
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
 * Builder of {@link Recharge}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class RechargeBuilder
        extends GeneratedMessageLite.Builder<Recharge, RechargeBuilder> {
    private int bitField0;
    private int type;
    private int version;
    private int status;
    private int total;
    /**
     * Repeated field with no presence bit. It stays mutable here and is reused across clear calls,
     * because each built message gets its own copy.
     */
    private List<RecordItem> items = new ArrayList<RecordItem>();

    private RechargeBuilder() {
    }

    static RechargeBuilder create() {
        return new RechargeBuilder();
    }

    @Override
    public RechargeBuilder clear() {
        super.clear();
        bitField0 = 0;
        type = 0;
        version = 0;
        status = 0;
        total = 0;
        items.clear();
        return this;
    }

    @Override
    public RechargeBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Recharge getDefaultInstanceForType() {
        return Recharge.getDefaultInstance();
    }

    @Override
    public Recharge build() {
        Recharge result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Recharge buildPartial() {
        Recharge result = new Recharge(this);
        result.type = type;
        result.version = version;
        result.status = status;
        result.total = total;
        // Because of the copy, later changes to this builder's list, including clear, do not reach
        // messages already built, and callers cannot change the message's list.
        result.items = Collections.unmodifiableList(new ArrayList<RecordItem>(items));
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Each call builds a partial message, which copies the item list, only to run the check.
        return buildPartial().isInitialized();
    }

    @Override
    public RechargeBuilder mergeFrom(Recharge other) {
        if ((other.bitField0 & 1) == 1) {
            type = other.type;
        }
        if ((other.bitField0 & 2) == 2) {
            version = other.version;
        }
        if ((other.bitField0 & 4) == 4) {
            status = other.status;
        }
        if ((other.bitField0 & 8) == 8) {
            total = other.total;
        }
        // Items are appended, never replaced: merging a message with 2 items into a builder
        // holding 3 leaves 5, and merging the same message twice duplicates them.
        items.addAll(other.items);
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public RechargeBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Recharge parsed = null;
        try {
            parsed = (Recharge) Recharge.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Recharge) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
