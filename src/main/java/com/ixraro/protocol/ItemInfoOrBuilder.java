/*
 * Type implemented by Trade; it declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemInfoOrBuilder extends
        MessageLiteOrBuilder {
}
