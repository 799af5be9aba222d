/*
 * Represents a message with no declared fields. Parsing reads tags until the end of input or an
 * end-group tag and skips each one, so nothing parsed is retained. As a result its serialized size
 * is always 0, writeTo emits no bytes, and every instance reports itself initialized. A shared
 * default instance, PARSER, and the GroupBuilder factory methods make up the rest of the message
 * API used by GroupBuilder and by the item lists in GroupListReplyBuilder.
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
 * Entry of GroupListReply's list. No fields are declared; every tag read is skipped.
 */
public final class Group extends GeneratedMessageLite {
    public static Parser PARSER = new GroupParser();
    private static final Group defaultInstance = new Group(true);
    /**
     * -1 marks the size as not yet computed; after the first getSerializedSize call it holds 0.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    Group(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which is the normal way this loop
                // stops.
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
            // Attaching this half-built message lets callers such as GroupBuilder.mergeFrom
            // recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other IO errors are rewrapped, so this constructor only throws
            // InvalidProtocolBufferException, always carrying the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Group(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance, which the static block then passes to initFields.
     */
    private Group(boolean noInit) {
    }

    public static Group getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Group getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // With no fields, the computed size is always 0; caching it keeps the same memo pattern as
        // messages that do have fields.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only for the size memo; with no fields there is nothing to write after it.
        getSerializedSize();
    }

    public static GroupBuilder newBuilder() {
        return GroupBuilder.create();
    }

    public static GroupBuilder newBuilder(Group prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public GroupBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public GroupBuilder toBuilder() {
        return newBuilder(this);
    }
}
