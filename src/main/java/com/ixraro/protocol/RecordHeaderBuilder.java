/*
 * Accumulates a RecordHeader's six fields, five ints and one Object payload, with a presence mask
 * of bits 1 through 32 in field order. The stream form of mergeFrom parses a RecordHeader and
 * feeds it to the message form. That form copies only the fields the source marks present and ORs
 * in the source's mask. buildPartial transfers all values and the mask to a new RecordHeader, and
 * build and isInitialized defer to that message's initialization check.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link RecordHeader}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class RecordHeaderBuilder
        extends GeneratedMessageLite.Builder<RecordHeader, RecordHeaderBuilder> {
    private int bitField0_;
    private int seqNumber;
    /**
     * Starts as the empty string and afterwards holds whatever object a merged message carries for
     * this field, passed by reference.
     */
    private Object payload = "";
    private int ttl;
    private int retries;
    private int limit;
    private int offset;

    private RecordHeaderBuilder() {
    }

    static RecordHeaderBuilder create() {
        return new RecordHeaderBuilder();
    }

    @Override
    public RecordHeaderBuilder clear() {
        super.clear();
        // Resetting the mask matters as much as the values: buildPartial copies it, so a stale bit
        // would mark a cleared field present.
        bitField0_ = 0;
        seqNumber = 0;
        payload = "";
        ttl = 0;
        retries = 0;
        limit = 0;
        offset = 0;
        return this;
    }

    @Override
    public RecordHeaderBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public RecordHeader getDefaultInstanceForType() {
        return RecordHeader.getDefaultInstance();
    }

    @Override
    public RecordHeader build() {
        RecordHeader result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RecordHeader buildPartial() {
        RecordHeader result = new RecordHeader(this);
        result.seqNumber = seqNumber;
        result.payload = payload;
        result.ttl = ttl;
        result.retries = retries;
        result.limit = limit;
        result.offset = offset;
        result.bitField0_ = bitField0_;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a throwaway partial message on every call only to ask whether it is initialized.
        return buildPartial().isInitialized();
    }

    @Override
    public RecordHeaderBuilder mergeFrom(RecordHeader other) {
        // A field unset in other keeps this builder's value; with a mask of 1 here and 6 in other,
        // payload and ttl are taken and the mask becomes 7.
        if ((other.bitField0_ & 1) == 1) {
            seqNumber = other.seqNumber;
        }
        if ((other.bitField0_ & 2) == 2) {
            payload = other.payload;
        }
        if ((other.bitField0_ & 4) == 4) {
            ttl = other.ttl;
        }
        if ((other.bitField0_ & 8) == 8) {
            retries = other.retries;
        }
        if ((other.bitField0_ & 16) == 16) {
            limit = other.limit;
        }
        if ((other.bitField0_ & 32) == 32) {
            offset = other.offset;
        }
        bitField0_ |= other.bitField0_;
        return this;
    }

    @Override
    public RecordHeaderBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        RecordHeader parsed = null;
        try {
            parsed = (RecordHeader) RecordHeader.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (RecordHeader) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
