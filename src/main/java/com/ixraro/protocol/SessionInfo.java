/*
 * Parses, validates and writes a lite message holding a nested LoginResponse as field 1 and an
 * unsigned number as field 2. The stream constructor merges repeated field-1 occurrences into the
 * earlier value and records presence in bitField, which writeTo and getSerializedSize read.
 * isInitialized requires the session to be present and to pass its own check. The parser is
 * created in a static block that runs before the default instance is built.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class SessionInfo extends GeneratedMessageLite implements SessionInfoOrBuilder {
    public static Parser parser;
    static {
        parser = new SessionInfoParser();
    }
    SessionInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private SessionInfo(boolean noInit) {
    }

    private static final SessionInfo defaultInstance = new SessionInfo(true);
    static {
        defaultInstance.initFields();
    }
    public static SessionInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Tag 10 is field 1 as length-delimited and tag 16 is field 2 as a varint. Other tags are
     * skipped, or end the loop when parseUnknownField returns false.
     */
    SessionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        try {
            boolean bool = false;
            while (bool == false) {
                LoginResponseBuilder subBuilder;
                int i = input.readTag();
                switch (i) {
                    case 0:
                        bool = true;
                        break;
                    case 10: {
                        // The existing session's builder is taken before the field is replaced, so
                        // a second occurrence merges into the first instead of overwriting it.
                        subBuilder = (this.bitField & 1) == 1 ? session.toBuilderInstance() : null;
                        session = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(session);
                            session = subBuilder.buildPartial();
                        }
                        this.bitField |= 1;
                        break;
                    }
                    case 16:
                        this.bitField |= 2;
                        this.timestamp = input.readUInt32();
                        break;
                    default:
                        bool = !this.parseUnknownField(input, extensionRegistry, i);
                        break;
                }
            }
        }catch (InvalidProtocolBufferException e) {
            // The exception carries the partially filled message for callers to inspect.
            throw e.setUnfinishedMessage(this);
        }catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }finally {
            // Runs on both success and failure.
            this.makeExtensionsImmutable();
        }
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 1 marks session as present and bit 2 marks timestamp.
     */
    int bitField;
    LoginResponse session;
    int timestamp;
    private void initFields() {
        // session defaults to LoginResponse's default instance, so getSession returns that
        // instance when field 1 was absent.
        this.session = LoginResponse.getDefaultInstance();
        this.timestamp = 0;
    }

    public static SessionInfoBuilder newBuilder() {
        return SessionInfoBuilder.create();
    }
    public static SessionInfoBuilder newBuilder(SessionInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public SessionInfoBuilder newBuilderForType() {
        return newBuilder();
    }
    public SessionInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    public SessionInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser getParserForType() {
        return parser;
    }

    public boolean hasSession() {
        return ((this.bitField & 1) == 1);
    }

    public LoginResponse getSession() {
        return this.session;
    }

    public boolean hasTimestamp() {
        return ((this.bitField & 2) == 2);
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first. Fields are then written in field-number order.
        getSerializedSize();
        if ((this.bitField & 0x1) == 1)
            output.writeMessage(1, this.session);

        if ((this.bitField & 0x2) == 2)
            output.writeUInt32(2, this.timestamp);
    }


    /**
     * For example, a 5-byte session and timestamp 1 give (1 tag + 1 length + 5) + (1 + 1) = 9
     * bytes, and the result is cached.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1)
            return i;
        i = 0;
        if ((this.bitField & 0x1) == 1)
            i += CodedOutputStream.computeMessageSize(1, this.session);

        if ((this.bitField & 0x2) == 2)
            i += CodedOutputStream.computeUInt32Size(2, this.timestamp);
        this.memoizedSerializedSize = i;
        return i;
    }


    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        // A cached 0 or 1 is returned as is. On -1, only the session's presence and its own
        // isInitialized decide the result, and timestamp is not required.
        if (b == -1)
            if (!hasSession()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!getSession().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        return (b == 1);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }
}
