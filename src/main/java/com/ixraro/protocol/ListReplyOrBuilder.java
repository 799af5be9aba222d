package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; ListReply implements this interface.
 */
public interface ListReplyOrBuilder extends MessageLiteOrBuilder {

}
