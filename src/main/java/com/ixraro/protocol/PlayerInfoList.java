/*
 * Parses, validates and writes a lite message holding only a repeated field 1 of PlayerInfo
 * messages. The stream constructor collects the items into a list and makes it read-only before
 * the instance is returned or attached to an exception. writeTo and getSerializedSize walk the
 * list in order. isInitialized passes only if every item passes its own check, and an empty list
 * passes.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayerInfoList extends
        GeneratedMessageLite implements PlayerInfoListOrBuilder {
    /**
     * Each tag 10 (field 1, length-delimited) appends one PlayerInfo parsed by PlayerInfo.PARSER,
     * keeping wire order. The items need not be contiguous on the wire.
     */
    PlayerInfoList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // A local flag for whether items_ has been replaced by a growable list. Adding to the
        // empty list from initFields would throw UnsupportedOperationException.
        int mutableBitField = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        if (!((mutableBitField & 0x00000001) == 0x00000001)) {
                            items_ = new ArrayList<PlayerInfo>();
                            mutableBitField |= 0x00000001;
                        }
                        items_.add((PlayerInfo) input.readMessage(PlayerInfo.PARSER, extensionRegistry));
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
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wrapped even when parsing throws, so the unfinished message attached to the
            // exception also exposes a read-only list.
            if (((mutableBitField & 0x00000001) == 0x00000001)) {
                items_ = Collections.unmodifiableList(items_);
            }
            makeExtensionsImmutable();
        }
    }
    // Use PlayerInfoList.newBuilder() to construct.
    PlayerInfoList(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private PlayerInfoList(boolean noInit) {}

    private static final PlayerInfoList defaultInstance;
    public static PlayerInfoList getDefaultInstance() {
        return defaultInstance;
    }

    public PlayerInfoList getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Either the shared empty list from initFields or an unmodifiable wrapper after parsing.
     */
    List<PlayerInfo> items_;
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
     */
    public PlayerInfo getItems(int index) {
        return items_.get(index);
    }

    private void initFields() {
        items_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Stops at the first item that fails and caches 0. With no items, the loop never runs and
        // the result is true.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        for (int i = 0; i < items_.size(); i++) {
            // Each item is written as its own field-1 record, without packing.
            output.writeMessage(1, items_.get(i));
        }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each item costs a tag, a varint length and its body. For example, items of 10 and 200
        // bytes give (1 + 1 + 10) + (1 + 2 + 200) = 215, since a length of 200 needs two varint
        // bytes.
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Parser PARSER =
            new PlayerInfoListParser();

    public Parser getParserForType() {
        return PARSER;
    }

    public static PlayerInfoListBuilder newBuilder() { return PlayerInfoListBuilder.create(); }
    public PlayerInfoListBuilder newBuilderForType() { return newBuilder(); }
    public static PlayerInfoListBuilder newBuilder(PlayerInfoList prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PlayerInfoListBuilder toBuilder() { return newBuilder(this); }

    static {
        // Its list is the empty list, so getItemsCount returns 0 and writeTo writes nothing.
        defaultInstance = new PlayerInfoList(true);
        defaultInstance.initFields();
    }
}
