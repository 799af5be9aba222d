/*
 * Declares no members of its own beyond MessageLiteOrBuilder; Count implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CountOrBuilder extends MessageLiteOrBuilder {
}
