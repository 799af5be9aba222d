/*
 * Read-side interface for PageRange, adding nothing to MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageRangeOrBuilder extends MessageLiteOrBuilder {
}
