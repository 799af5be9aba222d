/*
 * Pairs an unsigned 32-bit index, field 1, with a nested LoginResponse, field 2, as a protobuf
 * lite message. The parsing constructor reads the index as a varint and the item as a
 * length-delimited message, merging repeated item occurrences, and sets a presence bit for each.
 * isInitialized needs both bits and also an initialized item, while getSerializedSize and writeTo
 * include only present fields. Results are cached after the first call, and builders are
 * DungeonBuilder instances.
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

public final class PageResult extends GeneratedMessageLite
        implements PageResultOrBuilder {
    public static Parser PARSER =
            new PageResultParser();
    private static final PageResult defaultInstance;

    static {
        defaultInstance = new PageResult(true);
        defaultInstance.initFields();
    }

    // Presence bits of the fields.
    int bitField;
    int index;
    /**
     * Starts as LoginResponse's default instance rather than null, set in initFields.
     */
    LoginResponse item;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    // Use PageResult.newBuilder() to construct.
    PageResult(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    PageResult(CodedInputStream input,
                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:

                        done = true;
                        break;

                    // Tag 8: field 1 as a varint; a later index replaces an earlier one.
                    case 8: {
                        bitField |= 0x00000001;
                        index = input.readUInt32();
                        break;
                    }
                    // Tag 18: field 2 with length-delimited wire type, (2 << 3) | 2.
                    case 18: {
                        // A repeated occurrence is merged into the one read before.
                        LoginResponseBuilder subBuilder = null;
                        // Bit 0x2 set means an item was already read; its builder is captured
                        // before item is overwritten.
                        if (((bitField & 0x00000002)
                                == 0x00000002)) {
                            subBuilder = item.toBuilderInstance();
                        }
                        // Reads the length prefix, then decodes that many bytes with
                        // LoginResponse.PARSER.
                        item = (LoginResponse) input.readMessage(
                                LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(item);
                            // The merged result replaces the newly read item, so fields from both
                            // occurrences survive.
                            item = subBuilder.build();
                        }

                        // Set only after a successful read, so a failed nested parse leaves the
                        // bit clear.
                        bitField |= 0x00000002;
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {

            makeExtensionsImmutable();
        }

    }

    private PageResult(boolean noInit) {
    }


    public static PageResult getDefaultInstance() {
        return defaultInstance;
    }

    public static DungeonBuilder newBuilder(PageResult prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static DungeonBuilder newBuilder() {
        return DungeonBuilder.create();
    }

    private void initFields() {
        index = 0;
        // Gives getItem a non-null value even when field 2 never appears.
        item = LoginResponse.getDefaultInstance();
    }

    public PageResult defaultInstance() {
        return defaultInstance;
    }

    public boolean hasIndex() {
        return ((bitField & 0x00000001)
                == 0x00000001);
    }

    public int getIndex() {
        return index;
    }

    public boolean hasItem() {
        return ((bitField & 0x00000002)
                == 0x00000002);
    }

    /**
     * Returns the default LoginResponse when hasItem is false after parsing.
     */
    public LoginResponse getItem() {
        return item;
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
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, index);
        }
        if (((bitField & 0x00000002)
                == 0x00000002)) {
            // Tag byte, length varint and nested bytes: a 10-byte item costs 1 + 1 + 10 = 12.
            size += CodedOutputStream
                    .computeMessageSize(2, item);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public DungeonBuilder newBuilderInstance() {
        return newBuilder();
    }

    public DungeonBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasIndex()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasItem()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Checks initialization recursively, so a required field missing inside the item makes
        // this message uninitialized.
        if (!getItem().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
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
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size here also caches the item's size, which writeMessage uses for the
        // length prefix.
        getSerializedSize();
        if (((bitField & 0x00000001)
                == 0x00000001)) {
            output.writeUInt32(1, index);
        }
        if (((bitField & 0x00000002)
                == 0x00000002)) {
            // Writes the tag, the item's length, then the item's own bytes.
            output.writeMessage(2, item);
        }
    }

}
