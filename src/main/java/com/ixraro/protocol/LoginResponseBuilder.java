/*
 * Holds a result code and an error message, with a presence bit for each, until buildPartial
 * copies them into a new LoginResponse. The setters reject null, while mergeFrom copies only the
 * fields the source marks present. Other builders here use this type both to merge nested
 * LoginResponse values and as an argument to their own setters, so its build check also governs
 * theirs.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link LoginResponse}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class LoginResponseBuilder
        extends GeneratedMessageLite.Builder<LoginResponse, LoginResponseBuilder> {
    /**
     * Bit 1 marks resultCode set, bit 2 marks errorMessage set.
     */
    private int bitField0;
    /**
     * An unset code reads as SUCCESS. The bit is what separates an explicit SUCCESS from no code
     * at all.
     */
    private ResultCode2 resultCode = ResultCode2.SUCCESS;
    private Object errorMessage = "";

    private LoginResponseBuilder() {
    }

    static LoginResponseBuilder create() {
        return new LoginResponseBuilder();
    }

    @Override
    public LoginResponseBuilder clear() {
        super.clear();
        bitField0 = 0;
        resultCode = ResultCode2.SUCCESS;
        errorMessage = "";
        return this;
    }

    @Override
    public LoginResponseBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public LoginResponse getDefaultInstanceForType() {
        return LoginResponse.getDefaultInstance();
    }

    @Override
    public LoginResponse build() {
        LoginResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LoginResponse buildPartial() {
        LoginResponse result = new LoginResponse(this);
        result.resultCode = resultCode;
        result.errorMessage = errorMessage;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public LoginResponseBuilder mergeFrom(LoginResponse other) {
        // Both fields are plain values, so a present field in other simply overwrites. Example:
        // this mask 1 merged with other mask 2 keeps the code, takes the message, and ends with
        // mask 3.
        if ((other.bitField0 & 1) == 1) {
            resultCode = other.resultCode;
        }
        if ((other.bitField0 & 2) == 2) {
            errorMessage = other.errorMessage;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public LoginResponseBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        LoginResponse parsed = null;
        try {
            // Parses a full LoginResponse first, then reuses mergeFrom above, so stream input
            // follows the same overwrite rules.
            parsed = (LoginResponse) LoginResponse.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (LoginResponse) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public LoginResponseBuilder setResultCode(ResultCode2 value) {
        // The null check runs before the bit or field changes, so a rejected call leaves the
        // builder as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        resultCode = value;
        return this;
    }

    public LoginResponseBuilder setErrorMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // An empty string still sets bit 2 and counts as present.
        bitField0 |= 2;
        errorMessage = value;
        return this;
    }
}
