/*
 * Read-side interface for TileRange with no added members.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TileRangeOrBuilder extends MessageLiteOrBuilder {
}
