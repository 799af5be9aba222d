/*
 * Holds a protobuf-lite reply with a required result code and an optional error message. The
 * stream constructor reads tags until end of input. It maps the varint in field 1 through
 * ResultCode2.forNumber and sets a presence bit for each field it accepts. writeTo and
 * getSerializedSize emit only the fields whose bit is set. The error message is held as either a
 * String or a ByteString and is converted lazily in whichever direction a getter asks for.
 * Builders come from LoginResponseBuilder, and a shared default instance backs the
 * default-instance methods.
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

public final class LoginResponse extends GeneratedMessageLite implements LoginResponseOrBuilder {
    public static Parser PARSER = new LoginResponseParser();
    private static final LoginResponse DEFAULT_INSTANCE = new LoginResponse(true);
    /**
     * Bit 1 marks resultCode as present, and bit 2 marks errorMessage as present.
     */
    int bitField0;
    /**
     * initFields sets this to SUCCESS, but hasResultCode stays false until field 1 is actually
     * parsed.
     */
    ResultCode2 resultCode;
    Object errorMessage;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    LoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();

        try {
            boolean done = false;

            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint), and tag 18 is field 2 with
                        // wire type 2 (length-delimited).
                        case 8:
                            int value = input.readEnum();
                            // forNumber returns null for any number outside 0 through 6. Such a
                            // value is not kept as an unknown field, so re-serializing omits it,
                            // and with bit 1 clear isInitialized reports false. Example: the
                            // number 9 leaves resultCode at SUCCESS with hasResultCode false.
                            ResultCode2 code = ResultCode2.forNumber(value);
                            // unknown enum numbers are skipped
                            if (code != null) {
                                this.bitField0 |= 1;
                                this.resultCode = code;
                            }
                            break;
                        case 18:
                            this.bitField0 |= 2;
                            this.errorMessage = input.readBytes();
                            break;
                        default:
                            // Any other tag goes to parseUnknownField, and a false return ends the
                            // loop.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Attaches the partly filled message to the exception so the caller can
                    // inspect it.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    // Rewraps plain I/O failures the same way, so callers deal with one exception
                    // type.
                    throw (new InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing succeeds or throws.
            this.makeExtensionsImmutable();
        }

    }

    LoginResponse(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Skips initFields; the static block supplies the default instance's values instead.
     */
    private LoginResponse(boolean noInit) {
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LoginResponse getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static LoginResponseBuilder newBuilder(LoginResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static LoginResponseBuilder newBuilder() {
        return LoginResponseBuilder.create();
    }

    public LoginResponseBuilder newBuilderInstance() {
        return newBuilder();
    }

    public LoginResponseBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    /**
     * Sets defaults without setting presence bits.
     */
    private void initFields() {
        this.resultCode = ResultCode2.SUCCESS;
        this.errorMessage = "";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasResultCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first, which on its first run also caches the error
        // message's ByteString form.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.resultCode.getNumber());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getErrorMessageBytes());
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
                // Example: ERROR, number 1, takes 1 tag byte plus 1 varint byte, 2 bytes in all.
                size += CodedOutputStream.computeEnumSize(1, this.resultCode.getNumber());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getErrorMessageBytes());
            }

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

    public boolean hasResultCode() {
        return (this.bitField0 & 1) == 1;
    }

    public ResultCode2 getResultCode() {
        // Returns SUCCESS when the field was never set. Check hasResultCode to tell an absent code
        // from a real SUCCESS.
        return this.resultCode;
    }

    public boolean hasErrorMessage() {
        return (this.bitField0 & 2) == 2;
    }

    public String getErrorMessage() {
        Object ref = this.errorMessage;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            // While the stored bytes are invalid UTF-8, each call decodes them again. Only valid
            // text replaces the stored ByteString, so malformed bytes stay intact for
            // re-serialization.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.errorMessage = s;
            }

            return s;
        }
    }

    public ByteString getErrorMessageBytes() {
        Object ref = this.errorMessage;
        if (ref instanceof String) {
            // Encodes once and caches the bytes in place of the String.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.errorMessage = b;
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
        // Gives the default instance SUCCESS and an empty message, both with their presence bits
        // clear.
        DEFAULT_INSTANCE.initFields();
    }
}
