/*
 * Models a protobuf lite message that declares no fields. The parsing constructor consumes the
 * input tag by tag and keeps nothing, getSerializedSize caches a size of 0, and writeTo writes
 * nothing. Builders and the parser construct instances through the package-private constructors.
 * Every instance therefore carries the same empty content as the default instance.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * PlayerData field 1001. No fields are declared; every tag read is skipped.
 */
public final class ClientConfig extends GeneratedMessageLite {
    public static Parser parser = new ClientConfigParser();
    /**
     * Built without initialization; the static block finishes it.
     */
    private static final ClientConfig defaultInstance = new ClientConfig(true);
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.initFields();
    }

    ClientConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // End of input, for which readTag yields 0.
                    case 0:
                        done = true;
                        break;
                    // No case matches a field, so each field read is discarded and the result
                    // stays empty whatever the bytes held.
                    default:
                        // Unknown fields are skipped; false means an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this keeps the partial result that a builder's mergeFrom merges after a
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other IOException becomes an InvalidProtocolBufferException with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    ClientConfig(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private ClientConfig(boolean noInit) {
    }

    public static ClientConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ClientConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so this is always true.
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // There are no fields to count, so the size is 0 on every call.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes the cached size only; the stream receives no bytes.
        getSerializedSize();
    }

    public static ClientConfigBuilder newBuilder() {
        return ClientConfigBuilder.create();
    }

    public static ClientConfigBuilder newBuilder(ClientConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ClientConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ClientConfigBuilder toBuilder() {
        return newBuilder(this);
    }
}
