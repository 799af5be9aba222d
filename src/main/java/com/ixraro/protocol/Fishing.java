/*
 * Fishing is a protobuf-lite message with a LoginResponse header in field 1 and repeated ErrorInfo
 * messages in field 2. The stream constructor decodes tags into these fields, tracks header
 * presence in bitField0, and freezes the item list whether parsing ends normally or throws.
 * getSerializedSize works out the encoded length once and caches it, and writeTo calls it first,
 * then writes header and items in field order. isInitialized needs the header present and
 * initialized and also each ErrorInfo initialized, and it caches the outcome.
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

public final class Fishing extends GeneratedMessageLite implements ListResponseOrBuilder {
    /**
     * Shared parser for this type, returned by getParserForType.
     */
    public static Parser PARSER = new ListResponseParser();
    /**
     * Created without defaults; the static block below runs initFields on it, and bitField0 stays
     * 0, so hasHeader is false.
     */
    private static final Fishing DEFAULT_INSTANCE = new Fishing(true);
    /**
     * Holds ErrorInfo messages; immutable empty by default, a private ArrayList while parsing,
     * then a read-only wrapper.
     */
    List items;
    /**
     * isInitialized cache: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Encoded length cache; -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    LoginResponse header;
    /**
     * Presence bits; value 1 means the header was set.
     */
    int bitField0;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Decodes fields until a 0 tag (end of input) or a stop from parseUnknownField. Tag 10 = (1 <<
     * 3) | 2 is the header; tag 18 = (2 << 3) | 2 is one ErrorInfo.
     */
    Fishing(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        // Marks repeated fields that were replaced by a mutable list while parsing.
        int mutableBitField = 0;

        while (true) {
            if (done) {
                if ((mutableBitField & 2) == 2) {
                    // Only a list this parse created is wrapped; with no field 2 the shared empty
                    // list is kept.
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
                            // If a header was already read, its builder takes the new one by
                            // mergeFrom, so repeated field 1 entries combine.
                            if ((bitField0 & 1) == 1) {
                                subBuilder1 = header.toBuilderInstance();
                            }

                            header = (LoginResponse)stream.readMessage(LoginResponse.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(header);
                                header = subBuilder1.buildPartial();
                            }

                            bitField0 |= 1;
                            break;
                        case 18:
                            // The initial emptyList cannot take add, so the first ErrorInfo
                            // triggers a new ArrayList and sets the bit; later ones append to it.
                            if ((mutableBitField & 2) != 2) {
                                items = new ArrayList();
                                mutableBitField |= 2;
                            }

                            items.add((ErrorInfo) stream.readMessage(ErrorInfo.parser, extensionRegistry));
                            break;
                        default:
                            // Tags other than 0, 10 and 18 go to parseUnknownField; false from it
                            // stops parsing.
                            if (!parseUnknownField(stream, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message back to the caller.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException, keeping
                    // the message text and the partial object.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Freezing on the error path keeps the partial message attached to the exception
                // from holding a writable list.
                if ((mutableBitField & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }

                makeExtensionsImmutable();
                throw e;
            }
        }
    }

    /**
     * Builder path; initFields does not run, so fields keep Java defaults unless set elsewhere.
     */
    Fishing(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves fields unset; the shown code calls it only for DEFAULT_INSTANCE, and the static block
     * fills that instance in.
     */
    private Fishing(boolean noInit) {
    }

    public static Fishing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FishingBuilder newBuilder(Fishing r) {
        // Builds a copy by merging r into a fresh empty builder.
        return newBuilder().mergeFrom(r);
    }

    public static FishingBuilder newBuilder() {
        return FishingBuilder.create();
    }

    /**
     * Defaults used before parsing: the default LoginResponse header and an immutable empty list.
     */
    private void initFields() {
        header = LoginResponse.getDefaultInstance();
        items = Collections.emptyList();
    }

    public ErrorInfo getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
        return (ErrorInfo) items.get(index);
    }

    public Fishing defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        // False when no field 1 was read; after parsing, getHeader then returns the default
        // LoginResponse.
        return (bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return header;
    }

    public int getItemCount() {
        return items.size();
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
        // Example: two ErrorInfo items of 4 and 130 bytes cost (1 + 1 + 4) + (1 + 2 + 130) = 139,
        // since a length of 130 needs a 2-byte varint.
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

            // Cached so writeTo and later callers skip the loop.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public FishingBuilder createBuilder() {
        return newBuilder();
    }

    public FishingBuilder copyToBuilder() {
        return newBuilder(this);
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
            // Every item must be initialized; the first one that is not fixes the cached result at
            // 0.
            for (int i = 0; i < getItemCount(); ++i) {
                if (!getItem(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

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
        // Runs the size pass first so the length is cached; the returned value itself is not used.
        getSerializedSize();
        // Fields go out in number order: the header only when its bit is set, then each ErrorInfo
        // in list order.
        if ((bitField0 & 1) == 1) {
            output.writeMessage(1, header);
        }

        for (int i = 0; i < items.size(); ++i) {
            output.writeMessage(2, (MessageLite) items.get(i));
        }

    }
}
