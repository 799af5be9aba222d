/*
 * Holds one immutable lite protobuf message with two unsigned 32-bit numbers and five byte-string
 * fields, numbered 1 to 7 on the wire. The stream constructor fills the fields and sets one
 * presence bit for each field it reads. writeTo and getSerializedSize emit only fields whose bit
 * is set, in field-number order, so an unset field costs no bytes. isInitialized requires fields 1
 * and 2. Text fields start as String and are swapped for their UTF-8 ByteString on first byte
 * access, a cache that writeTo and getSerializedSize share.
 */
package com.ixraro.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class AccountDetail extends
        GeneratedMessageLite implements AccountDetailOrBuilder {
    /**
     * Parses until end of input. Each tag is (field number << 3) | wire type, so 8 is field 1 as a
     * varint and 26 is field 3 as length-delimited bytes. A field that repeats keeps the last
     * value read. Its presence bit is set even when the value read equals the default.
     */
    AccountDetail(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be in place first, because fields absent from the stream are never
        // assigned inside the loop.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message.
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField |= 0x00000001;
                        sequence_ = input.readUInt32();
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000002;
                        code_ = input.readUInt32();
                        break;
                    }
                    case 26: {
                        bitField |= 0x00000004;
                        nickname_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField |= 0x00000008;
                        signature_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField |= 0x00000010;
                        region_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField |= 0x00000020;
                        language_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField |= 0x00000040;
                        remark_ = input.readBytes();
                        break;
                    }
                    // Unknown tags go to parseUnknownField, which skips them. A false return, as
                    // for an end-group tag, stops the loop.
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so a caller can still inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as the protobuf exception type and also carry the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeds or throws, so the extension state is frozen in both
            // cases.
            makeExtensionsImmutable();
        }
    }
    // Use AccountDetail.newBuilder() to construct.
    AccountDetail(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Called only by the static block for the default instance. It skips the field defaults, which
     * initFields then supplies.
     */
    private AccountDetail(boolean noInit) {}

    /**
     * Shared instance with no presence bits set, so every has method returns false and every
     * getter returns the initFields default.
     */
    private static final AccountDetail defaultInstance;
    public static AccountDetail getDefaultInstance() {
        return defaultInstance;
    }

    public AccountDetail getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * One presence bit per field, from 0x01 for field 1 up to 0x40 for field 7. The has methods
     * test these bits, and getters return the default value when a bit is clear.
     */
    int bitField;
    /**
     * readUInt32 stores all 32 bits in a signed int, so wire values above 2147483647 read back as
     * negative numbers.
     */
    int sequence_;
    public boolean hasSequence() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getSequence() {
        return sequence_;
    }

    int code_;
    public boolean hasCode() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public int getCode() {
        return code_;
    }

    /**
     * Holds a String until getNicknameBytes first runs, or the ByteString that the parser stored.
     * The four text fields below follow the same pattern.
     */
    Object nickname_;
    public boolean hasNickname() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public ByteString getNicknameBytes() {
        Object ref = nickname_;
        // For example, "abc" is encoded into a three-byte ByteString that replaces the String, so
        // later calls, writeTo and getSerializedSize skip re-encoding.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object signature_;
    public boolean hasSignature() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public ByteString getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            signature_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object region_;
    public boolean hasRegion() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public ByteString getRegionBytes() {
        Object ref = region_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            region_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object language_;
    public boolean hasLanguage() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public ByteString getLanguageBytes() {
        Object ref = language_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            language_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object remark_;
    public boolean hasRemark() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public ByteString getRemarkBytes() {
        Object ref = remark_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            remark_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the values that unset fields report. It leaves bitField alone, so these defaults never
     * count as present.
     */
    private void initFields() {
        sequence_ = 0;
        code_ = 0;
        nickname_ = "";
        signature_ = "";
        region_ = "";
        language_ = "";
        remark_ = "";
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Only sequence and code are required. The five text fields may be absent, and a failed check
     * is cached as 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasSequence()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing. With no nested messages here, the call only primes
        // this message's own memoized size.
        getSerializedSize();
        // Fields go out in ascending field number, although the switch in the parser accepts them
        // in any order.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, sequence_);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, code_);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getNicknameBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getSignatureBytes());
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getRegionBytes());
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getLanguageBytes());
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getRemarkBytes());
        }
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag, length and payload bytes of each present field. For example, sequence 300
     * alone gives computeUInt32Size(1, 300) = 1 tag byte + 2 varint bytes = 3. Adding nickname
     * "abc" adds 1 tag + 1 length + 3 payload = 5, for a total of 8.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeUInt32Size(1, sequence_);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeUInt32Size(2, code_);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getNicknameBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getSignatureBytes());
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getRegionBytes());
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getLanguageBytes());
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getRemarkBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object instead of these
        // fields.
        return super.writeReplace();
    }

    public static Parser PARSER =
            new AccountDetailParser();

    /**
     * Returns the shared PARSER, so every instance parses through the same object.
     */
    public Parser getParserForType() {
        return PARSER;
    }

    public static AccountDetailBuilder newBuilder() { return AccountDetailBuilder.create(); }
    public AccountDetailBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and merges prototype into it. toBuilder relies on this to copy an
     * existing message.
     */
    public static AccountDetailBuilder newBuilder(AccountDetail prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public AccountDetailBuilder toBuilder() { return newBuilder(this); }

    static {
        // initFields is needed because the noInit constructor leaves the text fields null, and the
        // bytes getters would then return null.
        defaultInstance = new AccountDetail(true);
        defaultInstance.initFields();
    }
}
