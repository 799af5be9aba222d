/*
 * Type implemented by Pray; it declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemCountOrBuilder extends
        MessageLiteOrBuilder {
}
