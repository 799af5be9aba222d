/*
 * Declares no members of its own; NestedValueMessage implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NestedValueMessageOrBuilder extends MessageLiteOrBuilder {
}
