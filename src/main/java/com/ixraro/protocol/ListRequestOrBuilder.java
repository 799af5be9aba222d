/*
 * Implemented by Collection; declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListRequestOrBuilder extends MessageLiteOrBuilder {
}
