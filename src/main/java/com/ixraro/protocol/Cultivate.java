/*
 * Holds a protobuf lite message with an optional nested LoginResponse header as field 1 and a
 * repeated list of RecordHeader entries as field 2. The stream constructor reads tags until end of
 * input, fills header and items, and marks header presence in bitField0. getSerializedSize
 * computes and caches the encoded length, and writeTo emits the same two fields in field-number
 * order. isInitialized caches its verdict and requires the header and every item to be
 * initialized. A shared default instance built in the static block backs getDefaultInstance, and
 * builders come from CultivateBuilder, seeded from this message when toBuilder is used.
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

public final class Cultivate  extends GeneratedMessageLite  implements ItemListOrBuilder2 {
    public Cultivate getDefault() {
        return defaultInstance;
    }
    private static final Cultivate defaultInstance;
    public static Parser parser = new ItemListParser2();
    static
    {
        // Built with the no-op constructor, so no parsing runs; initFields then sets the empty
        // header and empty item list, and bitField0 stays 0, so hasHeader is false.
        defaultInstance = new Cultivate(true);
        defaultInstance.initFields();
    }
    Cultivate(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Local bit 0x2 records whether items has already been replaced by a fresh ArrayList
        // during this parse; until then items is the immutable empty list from initFields.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, 18 is field 2
                // length-delimited, and 0 signals end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag is skipped; a false result ends the loop and keeps what
                        // was read so far.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        LoginResponseBuilder subBuilder = null;
                        // hasHeader is tested before the presence bit is set below, so the first
                        // header seen is taken as-is and only repeated occurrences are merged.
                        if (hasHeader()) {
                            subBuilder = getHeader().toBuilderInstance();
                        }
                        header = (LoginResponse)input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        // merge into the previously read header, if any
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Without this check the add below would hit the immutable empty list;
                        // with it, a stream holding three field-2 entries yields one list of three
                        // items in stream order.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            items = new ArrayList<RecordHeader>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        items.add((RecordHeader) input.readMessage(RecordHeader.PARSER, extensionRegistry));
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so the caller can inspect what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps only a list created during this parse; if no items arrived, items is still the
            // empty list and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002))  {
                items = Collections.unmodifiableList(items);
            }

            makeExtensionsImmutable();
        }

    }

    Cultivate(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private Cultivate(boolean noInit) {
    }

    private  void initFields() {
        header = LoginResponse.getDefaultInstance();
        items = Collections.emptyList();
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true; the verdict is computed once and
     * then reused.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        }

        if (!getHeader().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        // An empty item list passes this loop.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Cached encoded length, -1 until getSerializedSize first runs; once it is set, later changes
     * to the fields are not counted.
     */
    private int memoizedSerializedSize = -1;
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes before any bytes are written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }
        // Each item is written as its own field-2 entry in list order, matching how the parser
        // appends them.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, (MessageLite) items.get(i));
        }

    }

    public RecordHeader getItems(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
        return (RecordHeader) items.get(index);
    }
    public  boolean hasHeader() { return (bitField0 & 0x00000001) == 0x00000001; }
    LoginResponse header;

    public static Cultivate getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts from an empty builder and passes the prototype to its mergeFrom.
     */
    public static CultivateBuilder newBuilder(Cultivate prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CultivateBuilder createBuilder()
    {
        return newBuilder(this);
    }
    public static CultivateBuilder newBuilder()
    {
        return CultivateBuilder.create();
    }

    public LoginResponse getHeader()
    { return header; }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The header counts only when its presence bit is set, and an empty item list adds
        // nothing, so the default instance has a size of 0.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, header);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, (MessageLite) items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    public int getItemsCount()
    { return items.size(); }
    public Parser getParserForType() {
        return parser;
    }
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }
    /**
     * Bit 0x1 marks header presence; items has no presence bit and is judged by its size.
     */
    int bitField0;
    List items;
    @Override
    public MessageLite.Builder newBuilderForType() {
        return createNewBuilder();
    }

    /**
     * Returns a builder seeded with this message's contents, whereas newBuilderForType returns an
     * empty one.
     */
    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilder();
    }

    public CultivateBuilder createNewBuilder() {
        return newBuilder();
    }
}
