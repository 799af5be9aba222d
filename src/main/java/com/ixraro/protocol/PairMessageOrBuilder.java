/*
 * Declares no members of its own; PairMessage implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PairMessageOrBuilder extends MessageLiteOrBuilder {
}
