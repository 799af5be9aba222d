/*
 * Gathers seven Chat field values, each with its own bit in flags, and hands them to a new Chat in
 * buildPartial. Values come in through mergeFrom, either from another Chat or from a stream parsed
 * by Chat.parser. clear resets everything to zero, empty strings and no bits.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Chat}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class ChatBuilder
        extends GeneratedMessageLite.Builder<Chat, ChatBuilder> {
    /**
     * Presence bits: 1 id, 2 name, 4 title, 8 level, 16 icon, 32 score, 64 note, in the order
     * mergeFrom checks them.
     */
    private int flags;
    private int id;
    /**
     * String fields are typed Object to match the message's fields, which buildPartial assigns
     * directly; clear resets them to empty strings.
     */
    private Object name = "";
    private Object title = "";
    private int level;
    private Object icon = "";
    private int score;
    private Object note = "";

    private ChatBuilder() {
    }

    static ChatBuilder create() {
        return new ChatBuilder();
    }

    @Override
    public ChatBuilder clear() {
        super.clear();
        flags = 0;
        id = 0;
        name = "";
        title = "";
        level = 0;
        icon = "";
        score = 0;
        note = "";
        return this;
    }

    @Override
    public ChatBuilder clone() {
        // Goes through a built message, so the clone holds the same field objects but owns its own
        // flags.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Chat getDefaultInstanceForType() {
        return Chat.getDefaultInstance();
    }

    @Override
    public Chat build() {
        Chat result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Chat buildPartial() {
        // The message is created first and its fields are then written directly. Every field and
        // the whole flags word are copied, so presence matches the builder exactly.
        Chat result = new Chat(this);
        result.id = id;
        result.name = name;
        result.title = title;
        result.level = level;
        result.icon = icon;
        result.score = score;
        result.note = note;
        result.flags = flags;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ChatBuilder mergeFrom(Chat other) {
        // Only fields whose bit is set in other overwrite ours. Example: other.flags = 6 (binary
        // 110) copies name and title and leaves id and the rest untouched.
        if ((other.flags & 1) == 1) {
            id = other.id;
        }
        if ((other.flags & 2) == 2) {
            name = other.name;
        }
        if ((other.flags & 4) == 4) {
            title = other.title;
        }
        if ((other.flags & 8) == 8) {
            level = other.level;
        }
        if ((other.flags & 16) == 16) {
            icon = other.icon;
        }
        if ((other.flags & 32) == 32) {
            score = other.score;
        }
        if ((other.flags & 64) == 64) {
            note = other.note;
        }
        // OR-ing keeps the bits already set here, so a merge never clears a field.
        flags |= other.flags;
        return this;
    }

    @Override
    public ChatBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Chat parsed = null;
        try {
            parsed = (Chat) Chat.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Chat) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Also merges the complete message when parsing succeeds.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
