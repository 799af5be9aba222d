/*
 * Accumulates the account and credential fields of a LoginRequest, with presence recorded in
 * bitField0. Values come from another LoginRequest or from a stream parsed by LoginRequest.PARSER,
 * and buildPartial copies them into a new message. build differs only in checking isInitialized on
 * the result.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link LoginRequest}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class ClientFlagBuilder
        extends GeneratedMessageLite.Builder<LoginRequest, ClientFlagBuilder> {
    /**
     * Bit 1 marks account and bit 2 credential; a value of 3 means both are present.
     */
    private int bitField0;
    /**
     * Held as Object to match the LoginRequest fields that buildPartial assigns; empty strings
     * until merged.
     */
    private Object account = "";
    private Object credential = "";

    private ClientFlagBuilder() {
    }

    static ClientFlagBuilder create() {
        return new ClientFlagBuilder();
    }

    @Override
    public ClientFlagBuilder clear() {
        super.clear();
        bitField0 = 0;
        account = "";
        credential = "";
        return this;
    }

    @Override
    public ClientFlagBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public LoginRequest getDefaultInstanceForType() {
        return LoginRequest.getDefaultInstance();
    }

    @Override
    public LoginRequest build() {
        LoginRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LoginRequest buildPartial() {
        // The message is constructed from the builder, then the two fields and the presence bits
        // are assigned to it directly.
        LoginRequest result = new LoginRequest(this);
        result.account = account;
        result.credential = credential;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public ClientFlagBuilder mergeFrom(LoginRequest other) {
        // Each field is replaced only when its bit is set in other. Example: other.bitField0 = 2
        // replaces credential and keeps the current account.
        if ((other.bitField0 & 1) == 1) {
            account = other.account;
        }
        if ((other.bitField0 & 2) == 2) {
            credential = other.credential;
        }
        // OR-ing the bits means a merge can add presence but never remove it.
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public ClientFlagBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        LoginRequest parsed = null;
        try {
            parsed = (LoginRequest) LoginRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (LoginRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Also reached after a successful parse, where it merges the full message.
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
