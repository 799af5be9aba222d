/*
 * Accumulates the seven fields of an AccountDetail, each flagged by one bit of bitField, and
 * builds messages from them. Values reach this builder only through the two mergeFrom overloads.
 * The stream overload first parses a whole AccountDetail and then merges it like any other
 * message. buildPartial copies every field and the bit mask into a new message, and build, clone
 * and isInitialized each start from such a partial message.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link AccountDetail}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class AccountDetailBuilder
        extends GeneratedMessageLite.Builder<AccountDetail, AccountDetailBuilder> {
    /**
     * Bit layout: 1 sequence_, 2 code_, 4 nickname_, 8 signature_, 16 region_, 32 language_, 64
     * remark_.
     */
    private int bitField;
    private int sequence_;
    private int code_;
    /**
     * The text fields are declared Object and start as the empty string. buildPartial and
     * mergeFrom pass whatever object is stored by reference, without converting it.
     */
    private Object nickname_ = "";
    private Object signature_ = "";
    private Object region_ = "";
    private Object language_ = "";
    private Object remark_ = "";

    private AccountDetailBuilder() {
    }

    static AccountDetailBuilder create() {
        return new AccountDetailBuilder();
    }

    @Override
    public AccountDetailBuilder clear() {
        super.clear();
        bitField = 0;
        sequence_ = 0;
        code_ = 0;
        nickname_ = "";
        signature_ = "";
        region_ = "";
        language_ = "";
        remark_ = "";
        return this;
    }

    @Override
    public AccountDetailBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public AccountDetail getDefaultInstanceForType() {
        return AccountDetail.getDefaultInstance();
    }

    @Override
    public AccountDetail build() {
        AccountDetail result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public AccountDetail buildPartial() {
        // The message is constructed from this builder first and then each field is assigned
        // directly. Ints are copied by value and text fields by reference, so a message already
        // returned does not follow later merges into this builder.
        AccountDetail result = new AccountDetail(this);
        result.sequence_ = sequence_;
        result.code_ = code_;
        result.nickname_ = nickname_;
        result.signature_ = signature_;
        result.region_ = region_;
        result.language_ = language_;
        result.remark_ = remark_;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Allocates one AccountDetail per call to answer the question.
        return buildPartial().isInitialized();
    }

    @Override
    public AccountDetailBuilder mergeFrom(AccountDetail other) {
        if ((other.bitField & 1) == 1) {
            sequence_ = other.sequence_;
        }
        if ((other.bitField & 2) == 2) {
            code_ = other.code_;
        }
        if ((other.bitField & 4) == 4) {
            nickname_ = other.nickname_;
        }
        if ((other.bitField & 8) == 8) {
            signature_ = other.signature_;
        }
        if ((other.bitField & 16) == 16) {
            region_ = other.region_;
        }
        if ((other.bitField & 32) == 32) {
            language_ = other.language_;
        }
        if ((other.bitField & 64) == 64) {
            remark_ = other.remark_;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public AccountDetailBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // If the failure carries no unfinished message, parsed stays null, and the finally block
        // merges nothing before the exception propagates.
        AccountDetail parsed = null;
        try {
            parsed = (AccountDetail) AccountDetail.PARSER.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (AccountDetail) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
