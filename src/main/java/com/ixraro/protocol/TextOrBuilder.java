package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; Text implements this interface.
 */
public interface TextOrBuilder extends MessageLiteOrBuilder {
}
