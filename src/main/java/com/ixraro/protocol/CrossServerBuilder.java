/*
 * Builds CrossServer messages from four text fields and an int count. Presence is kept in the bits
 * of flags: 1 text, 2 subject, 4 owner, 8 count, 16 extra. buildPartial copies every value plus
 * flags into a new CrossServer. mergeFrom copies only the values whose bit is set in the source
 * and then ORs the bits. Stream input is parsed whole by CrossServer.parser before that merge.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link CrossServer}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class CrossServerBuilder
        extends GeneratedMessageLite.Builder<CrossServer, CrossServerBuilder> {
    /**
     * Holds only presence bits, not a message field.
     */
    private int flags;
    /**
     * Text fields start as empty strings; mergeFrom takes the source message's object for a field
     * unchanged.
     */
    private Object text = "";
    private Object subject = "";
    private Object owner = "";
    private int count;
    private Object extra = "";

    private CrossServerBuilder() {
    }

    static CrossServerBuilder create() {
        return new CrossServerBuilder();
    }

    @Override
    public CrossServerBuilder clear() {
        super.clear();
        flags = 0;
        text = "";
        subject = "";
        owner = "";
        count = 0;
        extra = "";
        return this;
    }

    @Override
    public CrossServerBuilder clone() {
        // Builds a partial message and merges it into a fresh builder, so values and presence bits
        // both carry over.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public CrossServer getDefaultInstanceForType() {
        return CrossServer.getDefaultInstance();
    }

    @Override
    public CrossServer build() {
        CrossServer result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CrossServer buildPartial() {
        CrossServer result = new CrossServer(this);
        result.text = text;
        result.subject = subject;
        result.owner = owner;
        result.count = count;
        result.extra = extra;
        // Copied so the message knows which of the five fields were set.
        result.flags = flags;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public CrossServerBuilder mergeFrom(CrossServer other) {
        // Example: this builder has flags 1, and other has flags 12 (owner and count); owner and
        // count are taken, text is kept, and the result has flags 13.
        if ((other.flags & 1) == 1) {
            text = other.text;
        }
        if ((other.flags & 2) == 2) {
            subject = other.subject;
        }
        if ((other.flags & 4) == 4) {
            owner = other.owner;
        }
        if ((other.flags & 8) == 8) {
            count = other.count;
        }
        if ((other.flags & 16) == 16) {
            extra = other.extra;
        }
        flags |= other.flags;
        return this;
    }

    @Override
    public CrossServerBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        CrossServer parsed = null;
        try {
            parsed = (CrossServer) CrossServer.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (CrossServer) e.getUnfinishedMessage();
            // Rethrown once the finally block has merged the partial message.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
