/*
 * Declares no members of its own; TaggedMessage implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TaggedMessageOrBuilder extends MessageLiteOrBuilder {
}
