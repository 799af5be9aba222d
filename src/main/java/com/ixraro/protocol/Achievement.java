/*
 * Defines a message type with no fields. Parsing consumes and drops every tag until the end of
 * input or an end-group tag, the message always counts as initialized, and it serializes to zero
 * bytes. One shared default instance, created without parsing, answers getDefaultInstance. The
 * builder methods all start from an empty AchievementBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * PlayerData field 15. No fields are declared; every tag read is skipped.
 */
public final class Achievement extends GeneratedMessageLite {
    public static Parser parser = new AchievementParser();
    /**
     * Created with the private constructor, which does not call initFields. The static block below
     * runs initFields on it afterwards, by which time parser has already been assigned.
     */
    private static final Achievement defaultInstance = new Achievement(true);
    /**
     * -1 means the size has not been computed yet; any other value is returned as is.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    Achievement(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unknown fields are skipped; false means an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so that a caller such as
            // AchievementBuilder.mergeFrom can still merge it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped with the same message text, so callers see only
            // InvalidProtocolBufferException, again carrying this message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Achievement(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Achievement(boolean noInit) {
    }

    public static Achievement getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Achievement getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        // With no fields nothing is required, so build never rejects an Achievement.
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // No fields means a size of 0. It is stored so that later calls return at the check above.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes no bytes; the call only fills the size memo. Tags skipped during parsing are
        // therefore not reproduced when the message is written back.
        getSerializedSize();
    }

    public static AchievementBuilder newBuilder() {
        return AchievementBuilder.create();
    }

    public static AchievementBuilder newBuilder(Achievement prototype) {
        // mergeFrom copies nothing for this type, so this returns the same as newBuilder().
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AchievementBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public AchievementBuilder toBuilder() {
        return newBuilder(this);
    }
}
