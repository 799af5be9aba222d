/*
 * GroupListReply pairs an optional LoginResponse header with a repeated list of Group messages and
 * converts them to and from the protobuf lite wire format. The stream constructor merges a
 * repeated header into the earlier one and collects groups into a list. That list is sealed as
 * unmodifiable when parsing ends, even on failure. getSerializedSize and writeTo both emit the
 * header as field 1 and then each group as field 2 in list order. isInitialized requires a
 * present, initialized header and initialized groups, and caches the answer like the size.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupListReply extends GeneratedMessageLite implements GroupListReplyOrBuilder {
    public static Parser PARSER = new GroupListReplyParser();
    private static final GroupListReply DEFAULT_INSTANCE = new GroupListReply(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 marks that a header was read or set; items has no presence bit, and an empty list
     * stands for no groups.
     */
    int bitField0;
    LoginResponse header;
    /**
     * Raw list whose elements are cast to Group; after parsing it is either the empty list from
     * initFields or an unmodifiable wrapper.
     */
    List items;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    GroupListReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Local to this parse and separate from bitField0; bit 2 records that items has already
        // been replaced by a fresh ArrayList.
        int mutableBitField0 = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field number 1 with length-delimited wire type, (1 << 3) | 2.
                    case 10: {
                        // a header that occurs again is merged into the one already read
                        LoginResponseBuilder subBuilder = null;
                        // The builder is taken from the earlier header before the field is
                        // overwritten, so its values survive and the newly read header is merged
                        // on top.
                        if ((bitField0 & 1) == 1) {
                            subBuilder = header.toBuilderInstance();
                        }
                        header = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 1;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited; each occurrence appends one Group.
                    case 18: {
                        // A new ArrayList is made only for the first item, because items still
                        // points at the empty list from initFields, which cannot be added to.
                        if ((mutableBitField0 & 2) != 2) {
                            items = new ArrayList();
                            mutableBitField0 |= 2;
                        }
                        items.add((Group) input.readMessage(Group.PARSER, extensionRegistry));
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing throws, so the partial message attached to the exception also
            // holds a read-only list.
            if ((mutableBitField0 & 2) == 2) {
                items = Collections.unmodifiableList(items);
            }
            makeExtensionsImmutable();
        }
    }

    GroupListReply(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private GroupListReply(boolean noInit) {
    }

    public static GroupListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupListReplyBuilder newBuilderFrom(GroupListReply prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static GroupListReplyBuilder newBuilder() {
        return GroupListReplyBuilder.create();
    }

    private void initFields() {
        header = LoginResponse.getDefaultInstance();
        items = Collections.emptyList();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getItemsCount() - 1.
     */
    public Group getItems(int index) {
        return (Group) items.get(index);
    }

    public GroupListReply defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return (bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return header;
    }

    public int getItemsCount() {
        return items.size();
    }

    public GroupListReplyBuilder newBuilderInstance() {
        return newBuilder();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached value is returned at once; the loop below walks every group, so caching spares
        // repeated work.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, header);
        }
        // Each group adds its tag, a length prefix and its own encoded size; with no header and no
        // groups the total stays 0.
        for (int i = 0; i < items.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (MessageLite) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public GroupListReplyBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Returns false when the header is missing, even if every group is valid.
        if (!hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getHeader().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // With an empty list the loop runs zero times, so a present, initialized header is enough.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written; the returned value is not used here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeMessage(1, header);
        }
        // Same order as getSerializedSize: header first, then groups in list order.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, (MessageLite) items.get(i));
        }
    }
}
