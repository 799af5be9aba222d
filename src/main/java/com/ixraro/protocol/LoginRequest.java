/*
 * Holds a protobuf-lite message with two required fields, an account and a credential, both sent
 * as length-delimited bytes. The stream constructor reads tags until end of input and sets a
 * presence bit for each field it accepts. writeTo and getSerializedSize emit only the fields whose
 * bit is set. A field holds either a String or a ByteString. A String is encoded to UTF-8 bytes on
 * first byte access and cached in place. A shared default instance and PARSER back the
 * default-instance and parser methods, and the newBuilder variants hand their work to
 * ClientFlagBuilder.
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

public final class LoginRequest extends GeneratedMessageLite implements LoginRequestOrBuilder {
    /**
     * Returned by getParserForType as the parser for this message type.
     */
    public static Parser PARSER = new LoginRequestParser();
    /**
     * Built with the no-init constructor; the static block at the end of the class fills its
     * fields after this assignment runs.
     */
    private static final LoginRequest DEFAULT_INSTANCE = new LoginRequest(true);
    /**
     * Presence bits: 1 means account was set, 2 means credential was set. The has-methods, size
     * computation and writeTo all test these bits.
     */
    int bitField0;
    /**
     * Holds either a String or a ByteString; getAccountBytes replaces a String with its UTF-8
     * bytes.
     */
    Object account;
    Object credential;
    /**
     * -1 means not yet computed, 0 means false and 1 means true; isInitialized fills it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; otherwise it holds the encoded length cached by
     * getSerializedSize.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Decodes one message from the stream. Defaults are set first, so absent fields read as empty
     * strings with their bits clear.
     */
    LoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();

        try {
            boolean done = false;

            while (!done) {
                try {
                    // Tag 0 marks end of input. A tag is the field number shifted left 3 bits,
                    // ORed with the wire type. Tag 10 is field 1 with wire type 2
                    // (length-delimited), and tag 18 is field 2 with wire type 2.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.bitField0 |= 1;
                            this.account = input.readBytes();
                            break;
                        case 18:
                            this.bitField0 |= 2;
                            this.credential = input.readBytes();
                            break;
                        default:
                            // Any other tag goes to parseUnknownField, and a false return ends the
                            // loop.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Attaches the partly filled message to the exception, so the caller can see
                    // what was read before the failure.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    // Plain I/O failures are rewrapped the same way, so callers deal with one
                    // exception type.
                    throw (new InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing succeeds or throws.
            this.makeExtensionsImmutable();
        }

    }

    LoginRequest(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Skips initFields. DEFAULT_INSTANCE uses this constructor and gets its values from the static
     * block instead.
     */
    private LoginRequest(boolean noInit) {
    }

    public static LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LoginRequest getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static ClientFlagBuilder newBuilder(LoginRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ClientFlagBuilder newBuilder() {
        return ClientFlagBuilder.create();
    }

    public ClientFlagBuilder newBuilderInstance() {
        return newBuilder();
    }

    public ClientFlagBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    /**
     * Sets both fields to the empty string without touching bitField0, so hasAccount and
     * hasCredential stay false.
     */
    private void initFields() {
        this.account = "";
        this.credential = "";
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer when there is one. Otherwise both presence bits must be set.
        // The default instance has no bits set, so it reports false.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasAccount()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasCredential()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize first. On its first run this also swaps each present String
        // field for its cached ByteString.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getAccountBytes());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getCredentialBytes());
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Example: a 5-byte account costs 1 tag byte, 1 length byte and 5 data bytes, 7 in
                // all.
                size += CodedOutputStream.computeBytesSize(1, this.getAccountBytes());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getCredentialBytes());
            }

            // This cache is never cleared here; the getters' String-to-bytes swap leaves the
            // encoded length unchanged.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public boolean hasAccount() {
        return (this.bitField0 & 1) == 1;
    }

    public ByteString getAccountBytes() {
        Object ref = this.account;
        if (ref instanceof String) {
            // Encodes once and stores the result in the field, so later calls return the same
            // ByteString without re-encoding.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.account = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasCredential() {
        return (this.bitField0 & 2) == 2;
    }

    public ByteString getCredentialBytes() {
        Object ref = this.credential;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.credential = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.getDefaultInstanceValue();
    }

    static {
        // Gives the default instance empty-string values for both fields, with no presence bits
        // set.
        DEFAULT_INSTANCE.initFields();
    }
}
