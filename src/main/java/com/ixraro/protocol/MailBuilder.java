/*
 * Holds a Mail's seq value and its presence bit until buildPartial passes the builder to Mail's
 * constructor and copies both into the result. Merging from a message or from a stream overwrites
 * seq only when the source marks it present.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Mail}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class MailBuilder
        extends GeneratedMessageLite.Builder<Mail, MailBuilder> {
    private int bitField0;
    private int seq;

    private MailBuilder() {
    }

    static MailBuilder create() {
        return new MailBuilder();
    }

    @Override
    public MailBuilder clear() {
        super.clear();
        bitField0 = 0;
        seq = 0;
        return this;
    }

    @Override
    public MailBuilder clone() {
        // Goes through a built message, so the copy keeps none of this builder's own fields.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Mail getDefaultInstanceForType() {
        return Mail.getDefaultInstance();
    }

    @Override
    public Mail build() {
        Mail result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Mail buildPartial() {
        Mail result = new Mail(this);
        result.seq = seq;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Builds a message each time just to ask it; Mail's answer is true.
        return buildPartial().isInitialized();
    }

    @Override
    public MailBuilder mergeFrom(Mail other) {
        if ((other.bitField0 & 1) == 1) {
            seq = other.seq;
        }
        // OR keeps the bits already set here. A source with bitField0 = 0 leaves both seq and the
        // bits unchanged; a source with bit 1 makes 0 | 1 = 1.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public MailBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Mail parsed = null;
        try {
            parsed = (Mail) Mail.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Mail) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsed is null only when the exception carried no partial message.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public MailBuilder setSeq(int value) {
        // The presence bit is set as well, so even a value of 0 is written out.
        bitField0 |= 1;
        seq = value;
        return this;
    }
}
