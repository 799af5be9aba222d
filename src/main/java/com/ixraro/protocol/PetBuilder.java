/*
 * Collects three int values and one nested LoginResponse for a Pet; bits 1, 2, 4 and 8 of bitField
 * record which are present. buildPartial passes the builder to Pet's constructor and copies each
 * value and the bit word. mergeFrom overwrites the present scalars and combines the nested message
 * when both sides have it. The stream merge parses with Pet.PARSER and keeps a partial result when
 * parsing fails.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link Pet}. Holds the field values and presence bits until buildPartial copies them
 * into a new message; build also requires that message to be initialized.
 */
public final class PetBuilder
        extends GeneratedMessageLite.Builder<Pet, PetBuilder> {
    private int bitField;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    /**
     * Starts as the LoginResponse default instance, and clear puts it back, so an unset nested
     * message is handed over as that instance.
     */
    private LoginResponse nestedMessage = LoginResponse.getDefaultInstance();

    private PetBuilder() {
    }

    static PetBuilder create() {
        return new PetBuilder();
    }

    @Override
    public PetBuilder clear() {
        super.clear();
        bitField = 0;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        nestedMessage = LoginResponse.getDefaultInstance();
        return this;
    }

    @Override
    public PetBuilder clone() {
        // The fresh builder has no bits set, so the nested message is taken from the copy by
        // reference rather than merged.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Pet getDefaultInstanceForType() {
        return Pet.getDefaultInstance();
    }

    @Override
    public Pet build() {
        Pet result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Pet buildPartial() {
        Pet result = new Pet(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        // Passed by reference, so the builder and the message share the same LoginResponse object.
        result.nestedMessage = nestedMessage;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public PetBuilder mergeFrom(Pet other) {
        if ((other.bitField & 1) == 1) {
            firstValue = other.firstValue;
        }
        if ((other.bitField & 2) == 2) {
            secondValue = other.secondValue;
        }
        if ((other.bitField & 4) == 4) {
            thirdValue = other.thirdValue;
        }
        if ((other.bitField & 8) == 8) {
            // When both sides have the nested message, a LoginResponse builder combines them and
            // the other's present fields win. Otherwise the other's instance is taken as it is.
            nestedMessage = (bitField & 8) == 8
                    ? LoginResponse.newBuilder(nestedMessage)
                            .mergeFrom(other.nestedMessage).buildPartial()
                    : other.nestedMessage;
        }
        // Runs after the checks, which must see this builder's bits from before the merge.
        // Example: 3 | 12 = 15.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public PetBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        Pet parsed = null;
        try {
            parsed = (Pet) Pet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (Pet) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs on failure too, so fields read before a bad byte are merged before the
            // exception goes on.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
