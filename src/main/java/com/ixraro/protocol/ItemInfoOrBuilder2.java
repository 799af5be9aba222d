/*
 * Marker interface with no members, implemented by WorldBoss.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemInfoOrBuilder2 extends MessageLiteOrBuilder {
}
