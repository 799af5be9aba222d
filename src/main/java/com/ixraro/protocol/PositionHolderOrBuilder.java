/*
 * Marker type adding nothing to MessageLiteOrBuilder; Vip implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PositionHolderOrBuilder extends MessageLiteOrBuilder {

}
