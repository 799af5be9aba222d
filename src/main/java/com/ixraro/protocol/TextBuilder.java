/*
 * Builds Text messages from an int type and two text fields, title and body, with presence bits 1,
 * 2 and 4 in bitField0. Setters, merging another Text, and parsing a stream through Text.PARSER
 * all write the same fields and OR bits into the mask. The text fields are held as Object: the
 * setters store a String, while a merge stores whatever the source message holds.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Text}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class TextBuilder
        extends GeneratedMessageLite.Builder<Text, TextBuilder> {
    private int bitField0;
    private int type;
    /**
     * Start as a default literal and are copied by reference in buildPartial and mergeFrom.
     */
    private Object title = "";
    private Object body = "";

    private TextBuilder() {
    }

    static TextBuilder create() {
        return new TextBuilder();
    }

    @Override
    public TextBuilder clear() {
        super.clear();
        bitField0 = 0;
        type = 0;
        title = "";
        body = "";
        return this;
    }

    @Override
    public TextBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Text getDefaultInstanceForType() {
        return Text.getDefaultInstance();
    }

    @Override
    public Text build() {
        Text result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Text buildPartial() {
        Text result = new Text(this);
        result.type = type;
        result.title = title;
        result.body = body;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public TextBuilder mergeFrom(Text other) {
        if ((other.bitField0 & 1) == 1) {
            type = other.type;
        }
        if ((other.bitField0 & 2) == 2) {
            // Example: other.bitField0 = 6 copies title and body and keeps this builder's type.
            title = other.title;
        }
        if ((other.bitField0 & 4) == 4) {
            body = other.body;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public TextBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Text parsed = null;
        try {
            parsed = (Text) Text.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Text) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Merges on success and on failure before the rethrow; a null unfinished message
                // leaves the builder unchanged.
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public TextBuilder setType(int value) {
        bitField0 |= 1;
        type = value;
        return this;
    }

    public TextBuilder setTitle(String value) {
        // Rejects null before touching the mask, so a failed call leaves both the bit and the old
        // title in place.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        title = value;
        return this;
    }

    public TextBuilder setBody(String value) {
        // Same null check as setTitle; setBody("x") then marks bit 4 and nothing else.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4;
        body = value;
        return this;
    }
}
