/*
 * An immutable message with four optional fields, each tracked by a bit of bitField0 (1 seq, 2
 * senderId, 4 senderName, 8 content). It is filled either by the stream constructor, which reads
 * tags until the end, or by a builder through buildPartial. getSerializedSize and writeTo cover
 * only the fields whose bit is set, in field-number order. The name is kept as a String or a
 * ByteString and converted lazily in either direction, and isInitialized and the size are cached
 * after their first computation.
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

/**
 * One one-to-one message: its sequence number (1), the sender's id (2) and name (3), and the
 * content (4) as a Text: type, text as title and extra data as body.
 */
public final class PrivateMessage extends GeneratedMessageLite {
    /**
     * One parser shared by all callers; getParserForType returns it.
     */
    public static Parser parser = new PrivateMessageParser();
    /**
     * Made with the constructor that skips field setup; the static block then gives it default
     * field values.
     */
    private static final PrivateMessage defaultInstance = new PrivateMessage(true);
    int bitField0;
    int seq;
    int senderId;
    Object senderName;
    /**
     * Never null after initFields or a build, because its default is Text's default instance.
     */
    Text content;
    /**
     * Cache states: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; it is filled by the first getSerializedSize.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    PrivateMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left by 3, ORed with the wire type: 8 = field
                // 1 varint, 16 = field 2 varint, 26 = field 3 length-delimited, 34 = field 4
                // length-delimited. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0 |= 1;
                        // readUInt32 returns a Java int, so values above 2147483647 come back
                        // negative.
                        this.seq = input.readUInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 2;
                        this.senderId = input.readUInt32();
                        break;
                    }
                    case 26: {
                        bitField0 |= 4;
                        // The raw bytes are stored, and decoding them to a String waits until
                        // getSenderName.
                        this.senderName = input.readBytes();
                        break;
                    }
                    case 34: {
                        TextBuilder subBuilder = null;
                        // If field 4 appeared earlier in the same input, the new value is merged
                        // into the earlier one rather than replacing it.
                        if ((bitField0 & 8) == 8) {
                            subBuilder = content.toBuilderInstance();
                        }
                        content = (Text) input.readMessage(Text.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            content = subBuilder.mergeFrom(content).buildPartial();
                        }
                        bitField0 |= 8;
                        break;
                    }
                    default:
                        // Unknown fields are skipped; false means an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached, so a builder's mergeFrom can still merge the
            // fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * The fields start at their Java defaults here; the builder's buildPartial assigns them after
     * construction.
     */
    PrivateMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance; the static initializer then runs initFields.
     */
    private PrivateMessage(boolean noInit) {
    }

    public static PrivateMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PrivateMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private void initFields() {
        seq = 0;
        senderId = 0;
        senderName = "";
        content = Text.getDefaultInstance();
    }

    public int getSeq() {
        return seq;
    }

    public int getSenderId() {
        return senderId;
    }

    /**
     * ByteString input is decoded on each call until it proves to be valid UTF-8. Only then is the
     * String cached, so invalid bytes stay intact for serialization.
     */
    public String getSenderName() {
        Object ref = senderName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            senderName = s;
        }
        return s;
    }

    ByteString getSenderNameBytes() {
        Object ref = senderName;
        if (ref instanceof String) {
            // The String is replaced by its UTF-8 bytes, so repeated serialization does not encode
            // it again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            senderName = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Text getContent() {
        return content;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // content is checked only when bit 8 is set; an absent content never makes the message
        // uninitialized.
        if ((bitField0 & 8) == 8 && !content.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Computed once and cached. Example: with only seq = 1 set, the size is computeUInt32Size(1,
     * 1) = 2, one tag byte plus one value byte.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            size += CodedOutputStream.computeUInt32Size(1, seq);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeUInt32Size(2, senderId);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getSenderNameBytes());
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, content);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the field order and presence checks below match
        // those in getSerializedSize.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeUInt32(1, seq);
        }
        if ((bitField0 & 2) == 2) {
            output.writeUInt32(2, senderId);
        }
        if ((bitField0 & 4) == 4) {
            output.writeBytes(3, getSenderNameBytes());
        }
        if ((bitField0 & 8) == 8) {
            output.writeMessage(4, content);
        }
    }

    public static PrivateMessageBuilder newBuilder() {
        return PrivateMessageBuilder.create();
    }

    public static PrivateMessageBuilder newBuilder(PrivateMessage prototype) {
        // The new builder takes only the prototype's present fields and its mask.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PrivateMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PrivateMessageBuilder toBuilder() {
        return newBuilder(this);
    }
}
