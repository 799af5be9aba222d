/*
 * Immutable protobuf message holding only a repeated PrivateMessage list. The parsing constructor
 * reads tags until end of input, collects field 1 and skips anything else; builders reach it
 * through the builder constructor instead. Initialization and serialized size are computed once
 * and memoized, and writeTo relies on the size pass having run first.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * New one-to-one messages pushed by the server (PlayerData field 12): a repeated PrivateMessage,
 * field 1, kept in wire order.
 */
public final class FriendList extends GeneratedMessageLite {
    public static Parser parser = new FriendListParser();
    /**
     * Built with the no-op constructor; the static block below gives it an empty list so its
     * getters never see null.
     */
    private static final FriendList defaultInstance = new FriendList(true);
    List<PrivateMessage> message;
    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    FriendList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean listsMutable = false;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                    // message.
                    case 10: {
                        // The list from initFields is an immutable empty one, so a new list is
                        // allocated on the first element before adding.
                        if (!listsMutable) {
                            message = new ArrayList<PrivateMessage>();
                            listsMutable = true;
                        }
                        message.add((PrivateMessage) input.readMessage(PrivateMessage.parser,
                                extensionRegistry));
                        break;
                    }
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
            // Attaching this partly built message lets builders merge what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message exposes a read-only
            // list.
            if (listsMutable) {
                message = Collections.unmodifiableList(message);
            }
            makeExtensionsImmutable();
        }
    }

    FriendList(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private FriendList(boolean noInit) {
    }

    public static FriendList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public FriendList getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private void initFields() {
        message = Collections.emptyList();
    }

    public List<PrivateMessage> getMessageList() {
        return message;
    }

    public int getMessageCount() {
        return message.size();
    }

    public PrivateMessage getMessage(int index) {
        return message.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // An empty list counts as initialized; one uninitialized element makes the whole message
        // false, and the answer is cached.
        for (PrivateMessage element : message) {
            if (!element.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (PrivateMessage element : message) {
            // Each element adds its tag, length prefix and body; with no elements the size is 0.
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Run only for its side effect: sizes are computed before any element is written with its
        // length prefix.
        getSerializedSize();
        for (PrivateMessage element : message) {
            output.writeMessage(1, element);
        }
    }

    public static FriendListBuilder newBuilder() {
        return FriendListBuilder.create();
    }

    public static FriendListBuilder newBuilder(FriendList prototype) {
        // Copies the prototype's list into a fresh builder through the builder's mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public FriendListBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FriendListBuilder toBuilder() {
        return newBuilder(this);
    }
}
