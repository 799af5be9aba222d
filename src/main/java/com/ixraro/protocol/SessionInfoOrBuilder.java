package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; SessionInfo implements this type.
 */
public interface SessionInfoOrBuilder extends MessageLiteOrBuilder {
}
