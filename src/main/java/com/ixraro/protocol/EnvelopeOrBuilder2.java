/*
 * Implemented by Pvp; declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder2 extends MessageLiteOrBuilder {
}
