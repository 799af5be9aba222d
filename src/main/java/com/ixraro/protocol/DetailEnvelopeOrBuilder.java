/*
 * Marker interface implemented by GiftPack; adds nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DetailEnvelopeOrBuilder
        extends MessageLiteOrBuilder {
}
