/*
 * Declares no members of its own; CounterMessage implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CounterMessageOrBuilder extends MessageLiteOrBuilder {
}
