/*
 * Wraps one nested LoginResponse message as field 1 of a protobuf lite message. The stream
 * constructor reads it with LoginResponse.PARSER, merges any repeat into the copy read before, and
 * sets bit 0x1 in bitField0. hasValue reads that bit, while getValue returns the stored message,
 * which initFields sets to LoginResponse's default instance. isInitialized requires the field and
 * also requires the nested message to report itself initialized, and size and write emit the field
 * only when its bit is set.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

@SuppressWarnings("serial")
public final class Lottery extends GeneratedMessageLite implements
	WrapperMessageOrBuilder {

    Lottery(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

    /**
     * Skips initFields so the default instance can be created first and filled by the static
     * block.
     */
    private Lottery(boolean noInit) {
    }

    private static final Lottery DEFAULT_INSTANCE = new Lottery(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static Lottery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotteryBuilder newBuilder(Lottery prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static LotteryBuilder newBuilder() {
        return LotteryBuilder.create();
    }

    public Lottery defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser = new LotteryParser();

    Lottery(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        boolean inited = false;
        try {
            // Reads tagged fields until the end of input or an unparsable tag.
            while (!inited) {
                try {
                    int flag = input.readTag();
                    switch (flag) {
                        case 0:
                            inited = true;
                            break;
                        // Taken only when no case label matches; a false return from
                        // parseUnknownField ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, flag)) {
                                inited = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, field 1 as a length-delimited nested message.
                        case 10: {
                            // A repeated nested message is merged into the one read before.
                            LoginResponseBuilder subBuilder = null;
                            if (((bitField0 & 0x00000001) == 0x00000001)) {
                                // Copies the earlier value into a builder before the new one is
                                // read, so both copies can be combined.
                                subBuilder = value.toBuilderInstance();
                            }
                            value = (LoginResponse) input.readMessage(LoginResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(value);
                                value = subBuilder.buildPartial();
                            }
                            // Set after the read, so the first occurrence finds the bit clear and
                            // skips the merge.
                            bitField0 |= 0x00000001;
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers can see what was read before
                    // the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // In finally, so it runs whether parsing finishes or throws.
            makeExtensionsImmutable();
        }
    }

    int bitField0;

    LoginResponse value;

    public boolean hasValue() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public LoginResponse getValue() {
        return value;
    }

    private void initFields() {
        // Uses LoginResponse's default instance, so a parsed message without field 1 returns that
        // default from getValue instead of null.
        value = LoginResponse.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Recurses into the nested message, so this message passes only if the nested one does.
        if (!getValue().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Counts tag, length prefix and the nested message's own size, so a 20-byte
            // LoginResponse costs 1 + 1 + 20 = 22 bytes.
            size += CodedOutputStream.computeMessageSize(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, value);
        }
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public LotteryBuilder createBuilder() {
        return newBuilder();
    }

    public LotteryBuilder toBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

}
