/*
 * Protocol-buffer lite message with eight fields numbered 1 to 8. Four are unsigned 32-bit
 * integers (sequence, priority, rank, score) and four are strings (title, summary, url, note), and
 * only sequence is required. The stream constructor fills the fields and sets one bit in bitField0
 * for each field it sees. writeTo and getSerializedSize emit only fields whose bit is set, so
 * presence decides what goes on the wire, not whether a value differs from its default. Size and
 * initialization results are computed once and cached, and builders come from AccountInfoBuilder,
 * either empty or seeded from an existing instance.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class EntryItem extends GeneratedMessageLite
        implements AccountInfoOrBuilder2 {

    EntryItem(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used by the static initializer to build the default instance; the flag only selects this
     * constructor and no field is set here.
     */
    private EntryItem(boolean noInit) {
    }

    /**
     * Shared empty instance with bitField0 at 0, so no field counts as present and its
     * isInitialized returns false because sequence is missing.
     */
    private static final EntryItem defaultInstance;

    public static EntryItem getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * readUInt32 and writeUInt32 treat this int as unsigned, so wire values above 2^31−1 appear
     * here as negative Java ints.
     */
    int sequence;
    int priority;
    /**
     * title and the other string fields hold either a String (the "" default) or a ByteString read
     * from the wire.
     */
    Object title;


    /**
     * Resets values only and leaves bitField0 untouched, so defaults never count as present.
     */
    private void initFields() {
        sequence = 0;
        priority = 0;
        title = "";
        summary = "";
        url = "";
        note = "";
        rank = 0;
        score = 0;

    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // sequence is the only field checked, so a message without it fails even when every other
        // field is set.
        if (!hasSequence()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        // Fields are written in field-number order, and a field whose bit is on is written even if
        // its value is 0 or "".
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, sequence);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, priority);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getSummaryBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getUrlBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getNoteBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeUInt32(7, rank);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeUInt32(8, score);
        }
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Each compute call counts the tag as well: sequence = 300 adds 1 tag byte plus a
            // 2-byte varint, giving 3.
            size += CodedOutputStream
                    .computeUInt32Size(1, sequence);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, priority);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getSummaryBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getUrlBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getNoteBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeUInt32Size(7, rank);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeUInt32Size(8, score);
        }
        // Kept for good since nothing resets it, so field values must not change after the first
        // call.
        memoizedSerializedSize = size;
        return size;
    }

    public static AccountInfoBuilder newBuilder() {
        return AccountInfoBuilder.create();
    }

    /**
     * Copies the given message's values into a fresh builder through mergeFrom.
     */
    public static AccountInfoBuilder newBuilderFrom(EntryItem except) {
        return AccountInfoBuilder.create().mergeFrom(except);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        // Delegates through newBuilderInstance to newBuilder, so the result is an empty
        // AccountInfoBuilder.
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public boolean hasSequence() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getSequence() {
        return sequence;
    }


    /**
     * getParserForType returns whatever object this static field holds at the time of the call.
     */
    public static Parser parser = new AccountInfoParser2();

    public EntryItem defaultInstance() {
        return defaultInstance;
    }

    /**
     * Presence bits: 0x01 sequence, 0x02 priority, 0x04 title, 0x08 summary, 0x10 url, 0x20 note,
     * 0x40 rank, 0x80 score; for example, 0x05 means sequence and title are present.
     */
    int bitField0;

    public boolean hasPriority() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getPriority() {
        return priority;
    }

    public boolean hasTitle() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * On a String value the first call encodes it as UTF-8 and stores the ByteString back in
     * title, so later calls and writeTo reuse those bytes; parsed values are already ByteString
     * and are returned as they are.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object summary;

    public boolean hasSummary() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * Same lazy String-to-ByteString swap as getTitleBytes, cached in summary.
     */
    public ByteString getSummaryBytes() {
        Object ref = summary;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            summary = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object url;

    public boolean hasUrl() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public ByteString getUrlBytes() {
        Object ref = url;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            url = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object note;

    public boolean hasNote() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public ByteString getNoteBytes() {
        Object ref = note;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            note = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public AccountInfoBuilder newBuilderInstance() {
        return newBuilder();
    }

    public AccountInfoBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }

    int rank;

    public boolean hasRank() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public int getRank() {
        return rank;
    }

    int score;

    public boolean hasScore() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public int getScore() {
        return score;
    }

    static {
        // Runs at class initialization: the instance is created without defaults, then initFields
        // gives every field its default value.
        defaultInstance = new EntryItem(true);
        defaultInstance.initFields();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * (field number << 3) | wire type, so 8 is field 1 as a varint and 26 is field 3 as
     * length-delimited bytes.
     */
    EntryItem(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first so that fields absent from the input keep default values with their
        // bits clear.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed below are passed to the base class instead of causing an
                        // error; a false return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // If a field appears twice, the last value read wins and the bit is simply
                        // set again.
                        bitField0 |= 0x00000001;
                        sequence = input.readUInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        priority = input.readUInt32();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        // String fields are kept as raw bytes, and no UTF-8 check is made here.
                        title = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0 |= 0x00000008;
                        summary = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0 |= 0x00000010;
                        url = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0 |= 0x00000020;
                        note = input.readBytes();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        rank = input.readUInt32();
                        break;
                    }
                    case 64: {
                        bitField0 |= 0x00000080;
                        score = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException, keeping only their
            // message text.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after both successful and failed parses.
            makeExtensionsImmutable();
        }
    }

}
