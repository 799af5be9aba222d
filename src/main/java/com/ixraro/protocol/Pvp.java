/*
 * Pvp is a protobuf-lite message with a LoginResponse header in field 1, an unsigned 32-bit code
 * in field 2 and repeated DetailMessage entries in field 3. The stream constructor decodes tags
 * into these fields, sets one presence bit in bitField0 each for header and code, and freezes the
 * DetailMessage list at the end of parsing or on an error. getSerializedSize and writeTo both
 * follow field order and skip any scalar or header whose bit is clear; writeTo first calls
 * getSerializedSize so the size gets cached. isInitialized needs the header present and
 * initialized and each DetailMessage initialized; code plays no part.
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

public final class Pvp extends GeneratedMessageLite implements EnvelopeOrBuilder2 {
    /**
     * Shared parser instance, returned by getParserForType.
     */
    public static Parser PARSER = new EnvelopeParser2();
    /**
     * Made without defaults; the static block supplies them, and bitField0 stays 0, so hasHeader
     * and hasCode are false on it.
     */
    private static final Pvp DEFAULT_INSTANCE = new Pvp(true);
    /**
     * DetailMessage entries; shared empty list by default, an ArrayList while parsing, then
     * read-only.
     */
    List items;
    /**
     * isInitialized cache: -1 not computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte length; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    LoginResponse header;
    /**
     * Presence bits: 1 for header, 2 for code.
     */
    int bitField0;
    /**
     * Raw uint32 value kept in a Java int, so values above 2147483647 read back as negative
     * numbers.
     */
    int code;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Parses until a 0 tag or a stop from parseUnknownField. Tag 10 = (1 << 3) | 2 is the header,
     * tag 16 = (2 << 3) | 0 is the varint code, and tag 26 = (3 << 3) | 2 is one DetailMessage.
     * The list uses bit 4 of mutableBitField.
     */
    Pvp(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        // Marks repeated fields that were replaced by a mutable list while parsing.
        int mutableBitField = 0;

        while (true) {
            if (done) {
                // Wraps only a list this parse created; with no field 3 the immutable empty list
                // stays.
                if ((mutableBitField & 4) == 4) {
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
                            // An earlier header is turned into a builder so a later field 1 merges
                            // into it instead of replacing it.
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
                        case 16:
                            // A repeated field 2 overwrites code; the last value read wins.
                            bitField0 |= 2;
                            code = stream.readUInt32();
                            break;
                        case 26:
                            // The first DetailMessage replaces the immutable default with a new
                            // ArrayList; later ones append.
                            if ((mutableBitField & 4) != 4) {
                                items = new ArrayList();
                                mutableBitField |= 4;
                            }

                            items.add((DetailMessage) stream.readMessage(DetailMessage.parser, extensionRegistry));
                            break;
                        default:
                            // Unrecognised tags go to parseUnknownField; false from it stops the
                            // loop.
                            if (!parseUnknownField(stream, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Hands back the partly decoded message along with the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException, keeping the text and
                    // the partial message.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // The list is frozen on the error path as well, so the partial message is not left
                // with a writable list.
                if ((mutableBitField & 4) == 4) {
                    items = Collections.unmodifiableList(items);
                }

                makeExtensionsImmutable();
                throw e;
            }
        }
    }

    /**
     * Builder path; initFields is not called, so fields keep Java defaults unless assigned
     * elsewhere.
     */
    Pvp(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * No defaults are set here; the shown code uses it only for DEFAULT_INSTANCE, which the static
     * block then fills in.
     */
    private Pvp(boolean noInit) {
    }

    public static Pvp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PvpBuilder newBuilder(Pvp r) {
        // Copies r by merging it into a fresh empty builder.
        return newBuilder().mergeFrom(r);
    }

    public static PvpBuilder newBuilder() {
        return PvpBuilder.create();
    }

    /**
     * Defaults: the default LoginResponse header, code 0 and an empty immutable list.
     */
    private void initFields() {
        header = LoginResponse.getDefaultInstance();
        code = 0;
        items = Collections.emptyList();
    }

    public DetailMessage getItem(int index) {
        // Index must be from 0 to getItemCount() - 1, or the list throws.
        return (DetailMessage) items.get(index);
    }

    public Pvp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return (bitField0 & 1) == 1;
    }

    public LoginResponse getHeader() {
        return header;
    }

    public boolean hasCode() {
        // Lets a caller tell an explicit code 0 from an absent field, since getCode returns 0 in
        // both cases.
        return (bitField0 & 2) == 2;
    }

    public int getCode() {
        return code;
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
        // Example: code 300 adds computeUInt32Size(2, 300) = 1 tag byte + 2 varint bytes = 3; a
        // negative code, which is a uint32 above 2147483647, takes 5 varint bytes plus the tag, so
        // 6.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, header);
            }

            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, code);
            }

            for (int i = 0; i < items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, (MessageLite) items.get(i));
            }

            // Cached so the call at the start of writeTo returns at once.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public PvpBuilder createBuilder() {
        return newBuilder();
    }

    public PvpBuilder copyToBuilder() {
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
            // Each DetailMessage must also be initialized; the first failure caches 0.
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
        // Fills the size cache before writing; the returned value is unused.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeMessage(1, header);
        }

        // Code goes out only when its bit is set, so a code that was never set is omitted even
        // though the field holds 0.
        if ((bitField0 & 2) == 2) {
            output.writeUInt32(2, code);
        }

        for (int i = 0; i < items.size(); ++i) {
            output.writeMessage(3, (MessageLite) items.get(i));
        }

    }
}
