/*
 * Collects two int values and two PositionInfo sub-messages for a Mount; bits 1, 2, 4 and 8 of
 * bitField record which of them are set. buildPartial passes the builder to Mount's constructor
 * and copies every value and the bit word across. mergeFrom combines another Mount field by field.
 * The stream merge parses a Mount with Mount.PARSER and merges it in, even when parsing fails
 * partway.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Mount}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class MountBuilder
        extends GeneratedMessageLite.Builder<Mount, MountBuilder> {
    /**
     * Bit 1 is firstValue, 2 is secondValue, 4 is primaryEndpoint and 8 is secondaryEndpoint.
     */
    private int bitField;
    private int firstValue;
    private int secondValue;
    /**
     * Starts as the PositionInfo default instance, and clear restores it, so a builder that was
     * never given an endpoint hands that instance to the message.
     */
    private PositionInfo primaryEndpoint = PositionInfo.getDefaultInstance();
    private PositionInfo secondaryEndpoint = PositionInfo.getDefaultInstance();

    private MountBuilder() {
    }

    static MountBuilder create() {
        return new MountBuilder();
    }

    @Override
    public MountBuilder clear() {
        super.clear();
        bitField = 0;
        firstValue = 0;
        secondValue = 0;
        primaryEndpoint = PositionInfo.getDefaultInstance();
        secondaryEndpoint = PositionInfo.getDefaultInstance();
        return this;
    }

    @Override
    public MountBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Mount getDefaultInstanceForType() {
        return Mount.getDefaultInstance();
    }

    @Override
    public Mount build() {
        Mount result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Mount buildPartial() {
        Mount result = new Mount(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        // Sub-messages are passed by reference, so the builder and the built message point at the
        // same PositionInfo objects.
        result.primaryEndpoint = primaryEndpoint;
        result.secondaryEndpoint = secondaryEndpoint;
        // The bit word is copied too, because it alone records which of the copied values count as
        // present.
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public MountBuilder mergeFrom(Mount other) {
        // Scalars are simply overwritten when the other message marks them present.
        if ((other.bitField & 1) == 1) {
            firstValue = other.firstValue;
        }
        if ((other.bitField & 2) == 2) {
            secondValue = other.secondValue;
        }
        if ((other.bitField & 4) == 4) {
            // When both sides have this endpoint, a PositionInfo builder combines them and the
            // other's present fields win. Otherwise the other's instance is taken as it is.
            // Example: bits 4 here and 4 there merge the two; bits 0 here and 4 there take
            // other.primaryEndpoint.
            primaryEndpoint = (bitField & 4) == 4
                    ? PositionInfo.newBuilder(primaryEndpoint)
                            .mergeFrom(other.primaryEndpoint).buildPartial()
                    : other.primaryEndpoint;
        }
        if ((other.bitField & 8) == 8) {
            secondaryEndpoint = (bitField & 8) == 8
                    ? PositionInfo.newBuilder(secondaryEndpoint)
                            .mergeFrom(other.secondaryEndpoint).buildPartial()
                    : other.secondaryEndpoint;
        }
        // Runs after every check, because the ternaries above must test this builder's bits as
        // they were before the merge. Example: 5 | 10 = 15.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public MountBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Mount parsed = null;
        try {
            parsed = (Mount) Mount.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Mount) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public MountBuilder setFirstValue(int value) {
        bitField |= 1;
        firstValue = value;
        return this;
    }

    public MountBuilder setSecondValue(int value) {
        bitField |= 2;
        secondValue = value;
        return this;
    }

    public MountBuilder setPrimaryEndpoint(PositionInfoBuilder builderForValue) {
        // build throws if the value is not initialized. In that case neither the endpoint nor its
        // bit changes, since both assignments come after the call.
        primaryEndpoint = builderForValue.build();
        bitField |= 4;
        return this;
    }

    public MountBuilder setSecondaryEndpoint(PositionInfoBuilder builderForValue) {
        secondaryEndpoint = builderForValue.build();
        bitField |= 8;
        return this;
    }
}
