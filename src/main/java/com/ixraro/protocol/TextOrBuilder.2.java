package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own beyond MessageLiteOrBuilder.
 */
public interface TextOrBuilder extends MessageLiteOrBuilder {

}
