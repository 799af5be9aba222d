/*
 * Collects the two fields of a TaggedMessage, a nested ChatMessageFactory and an int count, along
 * with their presence bits, then copies them into a new message in buildPartial. Merging, whether
 * from a message or from a stream that is parsed into one first, copies only the fields the source
 * marks present. The nested field is merged deeply only when this builder already has it.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link TaggedMessage}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class InventoryBuilder
        extends GeneratedMessageLite.Builder<TaggedMessage, InventoryBuilder> {
    /**
     * Presence mask: bit 1 means inner is set, bit 2 means count is set.
     */
    private int bitField;
    private ChatMessageFactory inner = ChatMessageFactory.getDefaultInstance();
    private int count;

    private InventoryBuilder() {
    }

    static InventoryBuilder create() {
        return new InventoryBuilder();
    }

    @Override
    public InventoryBuilder clear() {
        super.clear();
        bitField = 0;
        inner = ChatMessageFactory.getDefaultInstance();
        count = 0;
        return this;
    }

    @Override
    public InventoryBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public TaggedMessage getDefaultInstanceForType() {
        return TaggedMessage.getDefaultInstance();
    }

    @Override
    public TaggedMessage build() {
        TaggedMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TaggedMessage buildPartial() {
        TaggedMessage result = new TaggedMessage(this);
        result.inner = inner;
        result.count = count;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public InventoryBuilder mergeFrom(TaggedMessage other) {
        if ((other.bitField & 1) == 1) {
            // If both sides have inner, the nested message is rebuilt from this builder's value
            // merged with other's. Otherwise other's instance is taken by reference. The test must
            // read bitField before the OR below adds other's bits.
            inner = (bitField & 1) == 1
                    ? ChatMessageFactory.newBuilder(inner).mergeFrom(other.inner).buildPartial()
                    : other.inner;
        }
        if ((other.bitField & 2) == 2) {
            // Example: other with mask 2 and count 7 sets count to 7, keeps this builder's inner,
            // and ORs bit 2 in.
            count = other.count;
        }
        bitField |= other.bitField;
        return this;
    }

    @Override
    public InventoryBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        TaggedMessage parsed = null;
        try {
            parsed = (TaggedMessage) TaggedMessage.parser.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (TaggedMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // A null parsed result, for example when no unfinished message is attached, merges
            // nothing.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public InventoryBuilder setInner(ChatMessageBuilder builderForValue) {
        // build is called first, so an uninitialized nested builder throws before inner or bit 1
        // changes.
        inner = builderForValue.build();
        bitField |= 1;
        return this;
    }

    public InventoryBuilder setCount(int value) {
        bitField |= 2;
        count = value;
        return this;
    }
}
