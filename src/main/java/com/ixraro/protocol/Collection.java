/*
 * Collection is a protobuf-lite message with a LoginResponse header in field 1 and a repeated list
 * of Item messages in field 2. The stream constructor turns wire tags into these fields, records
 * header presence in bitField0, and gathers items into a list that is made read-only once parsing
 * ends or fails. getSerializedSize and writeTo encode the same fields back in field-number order,
 * the header only when its bit is set. isInitialized is true only when the header is present and
 * itself initialized, and it caches that answer.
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

public final class Collection extends GeneratedMessageLite implements ListRequestOrBuilder {
    /**
     * Shared parser for this message type; getParserForType hands it out.
     */
    public static Parser PARSER = new ListRequestParser();
    /**
     * Starts as the immutable empty list from initFields; parsing swaps in an ArrayList for the
     * first item and wraps it read-only at the end.
     */
    List items;
    /**
     * Built with the no-init constructor; the static block below fills its fields, and bitField0
     * stays 0, so hasHeader is false on it.
     */
    private static final Collection DEFAULT_INSTANCE = new Collection(true);
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached encoded length in bytes; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    LoginResponse header;
    /**
     * Presence bits; value 1 marks that the header was set.
     */
    int bitField0;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField asks to stop. Tag 10
     * is field 1, length-delimited ((1 << 3) | 2), and tag 18 is field 2, length-delimited ((2 <<
     * 3) | 2).
     */
    Collection(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        // Marks repeated fields that were replaced by a mutable list while parsing.
        int mutableBitField = 0;

        while (true) {
            if (done) {
                if ((mutableBitField & 2) == 2) {
                    // Wraps the list only if this parse replaced the shared empty list; otherwise
                    // items is still the immutable emptyList.
                    items = Collections.unmodifiableList(items);
                }

                makeExtensionsImmutable();
                return;
            }

            try {
                try {
                    int tag = stream.readTag();
                    LoginResponseBuilder subBuilder1;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder1 = null;
                            // A header read earlier becomes a builder, so a second field 1 merges
                            // into it instead of simply replacing it.
                            if ((bitField0 & 1) == 1) {
                                subBuilder1 = header.toBuilderInstance();
                            }

                            header = (LoginResponse) stream.readMessage(LoginResponse.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(header);
                                header = subBuilder1.buildPartial();
                            }

                            bitField0 |= 1;
                            break;
                        case 18:
                            // The first item needs a fresh ArrayList because the initial emptyList
                            // rejects add; later items reuse it.
                            if ((mutableBitField & 2) != 2) {
                                items = new ArrayList();
                                mutableBitField |= 2;
                            }

                            items.add((Item) stream.readMessage(Item.PARSER, extensionRegistry));
                            break;
                        default:
                            // Any other tag goes to parseUnknownField; a false return ends the
                            // loop like end of input.
                            if (!parseUnknownField(stream, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so the caller can see what was read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are rewrapped as InvalidProtocolBufferException with the
                    // same text and the partial message.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // The list is frozen on failure too, so the unfinished message carried by the
                // exception does not expose a mutable list.
                if ((mutableBitField & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }

                makeExtensionsImmutable();
                throw e;
            }
        }
    }

    /**
     * Builder path; initFields is not run here, so fields keep Java defaults unless assigned
     * elsewhere.
     */
    Collection(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Skips initFields; the shown code uses it only for DEFAULT_INSTANCE, whose static block sets
     * defaults afterwards.
     */
    private Collection(boolean noInit) {
    }

    public static Collection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CollectionBuilder newBuilder(Collection r) {
        // Copies r by merging it into a fresh empty builder.
        return newBuilder().mergeFrom(r);
    }

    public static CollectionBuilder newBuilder() {
        return CollectionBuilder.create();
    }

    /**
     * After parsing input with no field 1 or 2, getHeader returns the default LoginResponse and
     * the item list is empty rather than null.
     */
    private void initFields() {
        header = LoginResponse.getDefaultInstance();
        items = Collections.emptyList();
    }

    public Collection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return (bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return header;
    }

    public CollectionBuilder createBuilder() {
        return newBuilder();
    }

    public CollectionBuilder copyToBuilder() {
        return newBuilder(this);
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
        // Example: a header whose own encoding is 10 bytes costs 1 tag byte + 1 length byte + 10 =
        // 12; each item adds the same tag-and-length overhead on top of its own size.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, header);
            }

            for (int i = 0; i < items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite) items.get(i));
            }

            // Cached so later calls, including the one at the start of writeTo, return at once.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasHeader()) {
            memoizedIsInitialized = 0;
            return false;
        } else if (!getHeader().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return this.createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return this.copyToBuilder();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called to compute and cache the size first; the returned value is not used here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            // Written in field-number order: header as field 1, then each item as field 2 in list
            // order.
            output.writeMessage(1, header);
        }

        for (int i = 0; i < items.size(); ++i) {
            output.writeMessage(2, (MessageLite) items.get(i));
        }

    }
}
