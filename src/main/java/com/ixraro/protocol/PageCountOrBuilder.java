/*
 * Read-side interface for PageCount that declares no members of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageCountOrBuilder extends MessageLiteOrBuilder {
}
