/*
 * Type implemented by Cultivate; it declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder2 extends
        MessageLiteOrBuilder {
}
