/*
 * Implemented by Fishing; declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListResponseOrBuilder extends MessageLiteOrBuilder {
}
