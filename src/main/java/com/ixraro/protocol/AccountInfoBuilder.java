/*
 * Accumulates the eight fields of an EntryItem, each flagged by one bit of bitField0, and produces
 * messages from them. Input arrives only through mergeFrom, either from an EntryItem or from a
 * stream that is first parsed into one. buildPartial copies all fields plus the mask into a new
 * EntryItem, and build, clone and isInitialized all start from buildPartial.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link EntryItem}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class AccountInfoBuilder
        extends GeneratedMessageLite.Builder<EntryItem, AccountInfoBuilder> {
    /**
     * Bits: 1 sequence, 2 priority, 4 title, 8 summary, 16 url, 32 note, 64 rank, 128 score. The
     * OR at the end of mergeFrom also keeps any higher bits that other carries.
     */
    private int bitField0;
    private int sequence;
    private int priority;
    /**
     * The text fields start as the empty string and are passed on by reference in both
     * buildPartial and mergeFrom.
     */
    private Object title = "";
    private Object summary = "";
    private Object url = "";
    private Object note = "";
    private int rank;
    private int score;

    private AccountInfoBuilder() {
    }

    static AccountInfoBuilder create() {
        return new AccountInfoBuilder();
    }

    @Override
    public AccountInfoBuilder clear() {
        super.clear();
        bitField0 = 0;
        sequence = 0;
        priority = 0;
        title = "";
        summary = "";
        url = "";
        note = "";
        rank = 0;
        score = 0;
        return this;
    }

    @Override
    public AccountInfoBuilder clone() {
        // Fields that are not flagged still hold their defaults, because only clear and a flagged
        // merge ever assign them. The copy therefore matches this builder field for field, even
        // though mergeFrom copies only flagged fields.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public EntryItem getDefaultInstanceForType() {
        return EntryItem.getDefaultInstance();
    }

    @Override
    public EntryItem build() {
        EntryItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EntryItem buildPartial() {
        // The int fields are copied by value and the text fields by reference. The mask is copied
        // last, so the message reports exactly the fields flagged here.
        EntryItem result = new EntryItem(this);
        result.sequence = sequence;
        result.priority = priority;
        result.title = title;
        result.summary = summary;
        result.url = url;
        result.note = note;
        result.rank = rank;
        result.score = score;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Each call allocates an EntryItem just to answer.
        return buildPartial().isInitialized();
    }

    @Override
    public AccountInfoBuilder mergeFrom(EntryItem other) {
        if ((other.bitField0 & 1) == 1) {
            sequence = other.sequence;
        }
        if ((other.bitField0 & 2) == 2) {
            priority = other.priority;
        }
        if ((other.bitField0 & 4) == 4) {
            title = other.title;
        }
        if ((other.bitField0 & 8) == 8) {
            summary = other.summary;
        }
        if ((other.bitField0 & 16) == 16) {
            url = other.url;
        }
        if ((other.bitField0 & 32) == 32) {
            note = other.note;
        }
        if ((other.bitField0 & 64) == 64) {
            rank = other.rank;
        }
        if ((other.bitField0 & 128) == 128) {
            score = other.score;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public AccountInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        EntryItem parsed = null;
        try {
            // A complete EntryItem is read before anything is merged, so on success the builder
            // changes in a single step inside the finally block.
            parsed = (EntryItem) EntryItem.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (EntryItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
