/*
 * Turns a coded stream into one AccountDetail by handing the stream and registry to the message's
 * stream constructor. AbstractParser's parseFrom variants call this and then reject results that
 * fail isInitialized.
 */
package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link AccountDetail}: reads one message with its parsing constructor.
 */
final class AccountDetailParser extends AbstractParser<AccountDetail> {
    @Override
    public AccountDetail parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new AccountDetail(input, extensionRegistry);
    }
}
