package com.ixraro.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link SkillSet}: reads one message with its parsing constructor.
 */
final class SkillSetParser extends AbstractParser<SkillSet> {
    @Override
    public SkillSet parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Does not verify required fields; parseFrom in AbstractParser checks initialization after
        // this returns.
        return new SkillSet(input, extensionRegistry);
    }
}
