/*
 * Builds ClientConfig messages, which have no fields, so the builder holds no state. clear, clone
 * and mergeFrom keep nothing, and buildPartial returns a new empty message. Parsing through
 * mergeFrom still consumes the stream.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link ClientConfig}, which has no fields.
 */
public final class ClientConfigBuilder
        extends GeneratedMessageLite.Builder<ClientConfig, ClientConfigBuilder> {
    private ClientConfigBuilder() {
    }

    static ClientConfigBuilder create() {
        return new ClientConfigBuilder();
    }

    @Override
    public ClientConfigBuilder clear() {
        super.clear();
        return this;
    }

    @Override
    public ClientConfigBuilder clone() {
        // A clone is just a fresh empty builder, since merging copies nothing.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public ClientConfig getDefaultInstanceForType() {
        return ClientConfig.getDefaultInstance();
    }

    @Override
    public ClientConfig build() {
        ClientConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ClientConfig buildPartial() {
        return new ClientConfig(this);
    }

    @Override
    public boolean isInitialized() {
        // Builds a message on each call only to ask it, and ClientConfig always answers true.
        return buildPartial().isInitialized();
    }

    @Override
    public ClientConfigBuilder mergeFrom(ClientConfig other) {
        // There are no fields, so merging another message changes nothing.
        return this;
    }

    @Override
    public ClientConfigBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        ClientConfig parsed = null;
        try {
            // The input is still read to its end or to an end-group tag, and a parse error is
            // still thrown, even though nothing is kept.
            parsed = (ClientConfig) ClientConfig.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (ClientConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
