/*
 * Holds a single integer code and its presence bit for a ResultCode, and produces ResultCode
 * messages from them. Merging copies the code only when the source marks it present, whether the
 * source is another ResultCode or a stream parsed with ResultCode.parser. buildPartial carries
 * both value and bit into the new message. build rejects results that fail isInitialized, and this
 * builder's own isInitialized answers by building a partial result and asking it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link ResultCode}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class GemShopBuilder
        extends GeneratedMessageLite.Builder<ResultCode, GemShopBuilder> {
    /**
     * Bit 1 records that code came from a merge; the value alone cannot show this, since 0 is also
     * the cleared value.
     */
    private int bitField0;
    private int code;

    private GemShopBuilder() {
    }

    static GemShopBuilder create() {
        return new GemShopBuilder();
    }

    @Override
    public GemShopBuilder clear() {
        super.clear();
        bitField0 = 0;
        code = 0;
        return this;
    }

    @Override
    public GemShopBuilder clone() {
        // The copy is made through a built message, so it gets the same code and presence bit as
        // this builder.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ResultCode getDefaultInstanceForType() {
        return ResultCode.getDefaultInstance();
    }

    @Override
    public ResultCode build() {
        ResultCode result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ResultCode buildPartial() {
        ResultCode result = new ResultCode(this);
        result.code = code;
        result.bitField0 = bitField0;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public GemShopBuilder mergeFrom(ResultCode other) {
        // A source without bit 1 leaves code untouched: merging an unset ResultCode into a builder
        // holding code 7 keeps 7.
        if ((other.bitField0 & 1) == 1) {
            code = other.code;
        }
        bitField0 |= other.bitField0;
        return this;
    }

    @Override
    public GemShopBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ResultCode parsed = null;
        try {
            parsed = (ResultCode) ResultCode.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ResultCode) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
