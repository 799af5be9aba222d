/*
 * Read-side interface for Index with no members beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IndexOrBuilder extends MessageLiteOrBuilder {
}
