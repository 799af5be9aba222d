/*
 * Marker interface implemented by Recharge; adds nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder4
        extends MessageLiteOrBuilder {
}
