/*
 * Implemented by Tower; declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PairOrBuilder extends MessageLiteOrBuilder {
}
