/*
 * Gathers five SeasonRecord fields, four held as Object and one int, each with a presence bit in
 * bitField0 (1, 2, 4, 8, 16 in declaration order). Values come in by merging another SeasonRecord
 * or a stream parsed through SeasonRecord.PARSER, and both routes end in mergeFrom(SeasonRecord),
 * which copies only the fields flagged in the source. buildPartial and build hand the current
 * values and mask to a new message.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link SeasonRecord}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class SeasonRecordBuilder
        extends GeneratedMessageLite.Builder<SeasonRecord, SeasonRecordBuilder> {
    /**
     * Bits are only added, by the OR in mergeFrom, and are reset to 0 by clear, so no merge
     * unmarks a field.
     */
    private int bitField0;
    /**
     * The Object fields are copied by reference in buildPartial and mergeFrom, so whatever
     * representation the source message holds passes through unchanged.
     */
    private Object first = "";
    private Object second = "";
    private Object third = "";
    private int fourth;
    private Object fifth = "";

    private SeasonRecordBuilder() {
    }

    static SeasonRecordBuilder create() {
        return new SeasonRecordBuilder();
    }

    @Override
    public SeasonRecordBuilder clear() {
        super.clear();
        bitField0 = 0;
        first = "";
        second = "";
        third = "";
        fourth = 0;
        fifth = "";
        return this;
    }

    @Override
    public SeasonRecordBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public SeasonRecord getDefaultInstanceForType() {
        return SeasonRecord.getDefaultInstance();
    }

    @Override
    public SeasonRecord build() {
        SeasonRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SeasonRecord buildPartial() {
        SeasonRecord result = new SeasonRecord(this);
        result.first = first;
        result.second = second;
        result.third = third;
        result.fourth = fourth;
        result.fifth = fifth;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway partial message on each call and asks it, so the initialization rule
        // lives in SeasonRecord alone.
        return buildPartial().isInitialized();
    }

    @Override
    public SeasonRecordBuilder mergeFrom(SeasonRecord other) {
        // Example: other.bitField0 = 5 (binary 101) copies first and third and leaves second,
        // fourth and fifth as this builder had them.
        if ((other.bitField0 & 1) == 1) {
            first = other.first;
        }
        if ((other.bitField0 & 2) == 2) {
            second = other.second;
        }
        if ((other.bitField0 & 4) == 4) {
            third = other.third;
        }
        if ((other.bitField0 & 8) == 8) {
            fourth = other.fourth;
        }
        if ((other.bitField0 & 16) == 16) {
            fifth = other.fifth;
        }
        // With this builder at 2 and other at 5, the mask becomes 7.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public SeasonRecordBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        SeasonRecord parsed = null;
        try {
            parsed = (SeasonRecord) SeasonRecord.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (SeasonRecord) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs on success and failure alike, before the exception leaves the method; a null
            // unfinished message merges nothing and leaves the builder as it was.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
