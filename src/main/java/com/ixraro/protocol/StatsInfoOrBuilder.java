/*
 * Marker interface with no members, implemented by Item.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatsInfoOrBuilder extends MessageLiteOrBuilder {
}
