/*
 * Marks SkillSet as a MessageLiteOrBuilder, adding no members of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BytesPayloadOrBuilder extends
        MessageLiteOrBuilder {

}
