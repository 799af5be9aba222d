/*
 * Read-side interface for PageResult with no members of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageResultOrBuilder extends MessageLiteOrBuilder {
}
