/*
 * Builds SessionInfo messages holding a nested LoginResponse and an int timestamp, with presence
 * bits 1 and 2 in bitField. Merging another SessionInfo replaces the timestamp. When both sides
 * already hold a session, the nested message is combined field by field. Parsing a stream through
 * SessionInfo.parser feeds its result, complete or partial, through that same merge.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link SessionInfo}. Holds the field values and presence bits until buildPartial
 * copies them into a new message; build also requires that message to be initialized.
 */
public final class SessionInfoBuilder
        extends GeneratedMessageLite.Builder<SessionInfo, SessionInfoBuilder> {
    private int bitField;
    /**
     * Starts as LoginResponse's default instance, so a fresh or cleared builder hands over a
     * message instead of null.
     */
    private LoginResponse session = LoginResponse.getDefaultInstance();
    private int timestamp;

    private SessionInfoBuilder() {
    }

    static SessionInfoBuilder create() {
        return new SessionInfoBuilder();
    }

    @Override
    public SessionInfoBuilder clear() {
        super.clear();
        bitField = 0;
        session = LoginResponse.getDefaultInstance();
        timestamp = 0;
        return this;
    }

    @Override
    public SessionInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public SessionInfo getDefaultInstanceForType() {
        return SessionInfo.getDefaultInstance();
    }

    @Override
    public SessionInfo build() {
        SessionInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SessionInfo buildPartial() {
        SessionInfo result = new SessionInfo(this);
        result.session = session;
        result.timestamp = timestamp;
        result.bitField = bitField;
        return result;
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    @Override
    public SessionInfoBuilder mergeFrom(SessionInfo other) {
        if ((other.bitField & 1) == 1) {
            // Reads this builder's bit before the OR below. If both sides have a session, the
            // current one is rebuilt with other's set fields merged on top; otherwise other's
            // session is taken as is. Example: this bit 0, other bit 1 gives a plain replacement.
            session = (bitField & 1) == 1
                    ? LoginResponse.newBuilder(session).mergeFrom(other.session).buildPartial()
                    : other.session;
        }
        if ((other.bitField & 2) == 2) {
            timestamp = other.timestamp;
        }
        // Must stay after the session check, or that check would see other's bit and take the
        // nested-merge path every time.
        bitField |= other.bitField;
        return this;
    }

    @Override
    public SessionInfoBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        SessionInfo parsed = null;
        try {
            parsed = (SessionInfo) SessionInfo.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (SessionInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Merges whether parsing finished or failed, ahead of the rethrow; a null unfinished
            // message leaves the builder unchanged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
