package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; GroupListReply implements this interface.
 */
public interface GroupListReplyOrBuilder extends MessageLiteOrBuilder {

}
