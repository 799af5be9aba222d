/*
 * Holds a protobuf lite message with length-delimited fields 1, 2, 3 and 5 and a uint32 field 4.
 * The stream constructor decodes these fields and writeTo encodes them. The length-delimited
 * fields are typed Object because they hold either a String default or the ByteString read from
 * the wire. Each getter converts a String to a UTF-8 ByteString on first access and stores the
 * result back. Presence bits in bitField0 decide both size computation and writing, and
 * isInitialized reports false unless fields 1 and 2 were both seen. Builders come from
 * SeasonRecordBuilder.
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

public final class SeasonRecord extends GeneratedMessageLite implements AccountInfoOrBuilder {

    /**
     * Returned from getParserForType, so it is the decoder the library uses for this type.
     */
    public static Parser PARSER = new AccountInfoParser();
    /**
     * Shared empty message with no presence bits set; the static block fills in its defaults.
     */
    private static final SeasonRecord defaultInstance = new SeasonRecord(true);
    /**
     * Presence bits are 1 first, 2 second, 4 third, 8 fourth and 16 fifth.
     */
    int bitField0;
    /**
     * Like first, second and third, this holds either a String (the default "") or a ByteString,
     * and its getter replaces a String with its UTF-8 bytes.
     */
    Object fifth;
    Object first;
    /**
     * Plain uint32 field, stored as an int with no lazy conversion.
     */
    int fourth;
    Object second;
    Object third;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    SeasonRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        boolean done = false;
        try {
            while (!done) {
                // Tags 10, 18, 26 and 42 are fields 1, 2, 3 and 5 with wire type 2
                // (length-delimited); tag 32 is field 4 as a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0 |= 1;
                        // readBytes yields a ByteString, so a parsed value takes the cast branch
                        // in the getter and is not converted again.
                        this.first = input.readBytes();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.second = input.readBytes();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.third = input.readBytes();
                        break;
                    case 32:
                        this.bitField0 |= 8;
                        this.fourth = input.readUInt32();
                        break;
                    case 42:
                        this.bitField0 |= 16;
                        this.fifth = input.readBytes();
                        break;
                    default:
                        // Unrecognized tags are skipped by the library; a false return ends
                        // parsing.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can see which fields arrived before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps plain I/O failures so callers see one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Only hands the builder to the base constructor; nothing here assigns the fields.
     */
    SeasonRecord(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for defaultInstance; fields stay null or 0 until the static block calls
     * initFields.
     */
    private SeasonRecord(boolean noInit) {
    }

    public static SeasonRecord getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts from an empty builder and merges the prototype's values into it.
     */
    public static SeasonRecordBuilder newBuilder(SeasonRecord prototype) {
        return SeasonRecord.newBuilderFor().mergeFrom(prototype);
    }

    public static SeasonRecordBuilder newBuilderFor() {
        return SeasonRecordBuilder.create();
    }

    private void initFields() {
        // The defaults are empty Strings rather than ByteStrings, so the getters convert them
        // lazily.
        this.first = "";
        this.second = "";
        this.third = "";
        this.fourth = 0;
        this.fifth = "";
    }

    public SeasonRecord getDefault() {
        return defaultInstance;
    }

    public boolean hasFirst() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Returns bytes, not text; a String held here is encoded as UTF-8, so "ab" becomes a two-byte
     * ByteString, and the result replaces the field so later calls skip the encoding.
     */
    public ByteString getFirst() {
        ByteString result;
        Object ref = this.first;
        if (ref instanceof String) {
            this.first = result = ByteString.copyFromUtf8((String) ref);
        } else {
            result = (ByteString) ref;
        }
        return result;
    }

    public boolean hasSecond() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same lazy conversion as getFirst; with nothing read, the default "" becomes an empty
     * ByteString.
     */
    public ByteString getSecond() {
        ByteString result;
        Object ref = this.second;
        if (ref instanceof String) {
            this.second = result = ByteString.copyFromUtf8((String) ref);
        } else {
            result = (ByteString) ref;
        }
        return result;
    }

    public boolean hasThird() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Same lazy String-to-ByteString conversion as getFirst.
     */
    public ByteString getThird() {
        ByteString result;
        Object ref = this.third;
        if (ref instanceof String) {
            this.third = result = ByteString.copyFromUtf8((String) ref);
        } else {
            result = (ByteString) ref;
        }
        return result;
    }

    public boolean hasFourth() {
        return (this.bitField0 & 8) == 8;
    }

    public int getFourth() {
        return this.fourth;
    }

    public boolean hasFifth() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Same lazy conversion; the field is optional, so an absent value still yields the empty
     * default.
     */
    public ByteString getFifth() {
        ByteString result;
        Object ref = this.fifth;
        if (ref instanceof String) {
            this.fifth = result = ByteString.copyFromUtf8((String) ref);
        } else {
            result = (ByteString) ref;
        }
        return result;
    }

    public SeasonRecordBuilder newBuilderInstance() {
        return SeasonRecord.newBuilderFor();
    }

    public SeasonRecordBuilder toBuilderInstance() {
        return SeasonRecord.newBuilder(this);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.getDefault();
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Example: with only first set to 3 bytes, the size is 1 tag byte plus 1 length byte plus
        // 3, so 5.
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Goes through the getters so String defaults are converted before their length is
            // measured; this also replaces the stored Strings.
            size += CodedOutputStream.computeBytesSize(1, this.getFirst());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getSecond());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getThird());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeUInt32Size(4, this.fourth);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getFifth());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // Returns the cached verdict; 0 and 1 are both stored by the checks below.
        if (isInitialized != -1) {
            boolean objectsEqual = isInitialized == 1;
            return objectsEqual;
        }
        // Fields 1 and 2 are required; a message missing either is reported uninitialized, and the
        // 0 is cached so the check is not repeated.
        if (!this.hasFirst()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasSecond()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Fields 3, 4 and 5 are optional, so they are not checked.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return this.newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return this.toBuilderInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only so the size is computed and cached; the return value is unused here.
        this.getSerializedSize();
        // Each field is written in number order and only when its presence bit is set, matching
        // getSerializedSize.
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getFirst());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getSecond());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.getThird());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeUInt32(4, this.fourth);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBytes(5, this.getFifth());
        }
    }

    static {
        // Runs after defaultInstance exists because static initializers run in textual order.
        SeasonRecord.defaultInstance.initFields();
    }
}
