/*
 * Declares no members of its own; RecordMessage implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordMessageOrBuilder extends MessageLiteOrBuilder {
}
