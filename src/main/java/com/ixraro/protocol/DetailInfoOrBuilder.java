/*
 * Marker interface that adds nothing to MessageLiteOrBuilder; Fashion implements it.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DetailInfoOrBuilder extends MessageLiteOrBuilder{
}
