/*
 * Text holds an unsigned type code and two UTF-8 strings, title and body, and converts them to and
 * from the protobuf lite wire format. title and body are kept as Object, so each holds either a
 * String or a ByteString. Parsing stores raw ByteString bytes and the String getters decode them
 * on demand. The Bytes getters turn a String into a ByteString and cache it back in the field.
 * getSerializedSize and writeTo go through the Bytes getters, and isInitialized needs only type to
 * be present.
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

public final class Text extends GeneratedMessageLite implements TextOrBuilder {

    public static Parser PARSER = new TextParser();
    private static final Text DEFAULT_INSTANCE = new Text(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 means type is present, bit 2 title and bit 4 body.
     */
    int bitField0;
    /**
     * Holds either a String or a ByteString; getBodyBytes and toText handle both.
     */
    Object body;
    int type;
    Object title;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    Text(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1, varint, (1 << 3) | 0.
                    case 8:
                        this.bitField0 |= 1;
                        this.type = input.readUInt32();
                        break;
                    // Tag 18 is field 2, length-delimited; the bytes stay undecoded until getTitle
                    // is called.
                    case 18:
                        this.bitField0 |= 2;
                        this.title = input.readBytes();
                        break;
                    // Tag 26 is field 3, length-delimited, (3 << 3) | 2.
                    case 26:
                        this.bitField0 |= 4;
                        this.body = input.readBytes();
                        break;
                    default:
                        // Unknown fields are skipped; a false return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows with the partly read message attached.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Text(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * No-op constructor for DEFAULT_INSTANCE; the static block then runs initFields on it.
     */
    private Text(boolean noInit) {
    }

    public static Text getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextBuilder newBuilderFrom(Text prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TextBuilder newBuilder() {
        return TextBuilder.create();
    }

    /**
     * title and body start as String values; the Bytes getters later replace them with ByteString.
     */
    private void initFields() {
        this.type = 0;
        this.title = "";
        this.body = "";
    }

    public Text defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasType() {
        return (this.bitField0 & 1) == 1;
    }

    public int getType() {
        return this.type;
    }

    public boolean hasTitle() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Converts a String once and stores the result in title, so later calls and serialization
     * reuse the same ByteString.
     */
    public ByteString getTitleBytes() {
        Object ref = this.title;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Does not cache: a ByteString title is decoded again on each call.
     */
    public String getTitle() {
        return toText(this.title);
    }

    public boolean hasBody() {
        return (this.bitField0 & 4) == 4;
    }

    public String getBody() {
        return toText(this.body);
    }

    /**
     * Any value that is not a String is cast to ByteString, so the fields must hold only those two
     * types.
     */
    private static String toText(Object ref) {
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    public Parser getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Example: type 1 plus a 5-byte title gives 2 + (1 tag + 1 length + 5) = 9 bytes.
                size = CodedOutputStream.computeUInt32Size(1, this.type) + 0;
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                // getBodyBytes may convert body to a ByteString here as a side effect of sizing.
                size += CodedOutputStream.computeBytesSize(3, getBodyBytes());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public ByteString getBodyBytes() {
        Object ref = this.body;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.body = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // Only type is required; title and body may be absent.
            if (hasType()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public TextBuilder newBuilderInstance() {
        return newBuilder();
    }

    public TextBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first; the writes below reuse any ByteString the Bytes getters have
        // already stored.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeUInt32(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getTitleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            // Fields are written in the order 1, 2, 3, the same order used by getSerializedSize.
            output.writeBytes(3, getBodyBytes());
        }
    }
}
