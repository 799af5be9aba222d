/*
 * Interface extending MessageLiteOrBuilder that declares no members.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SizeRangeOrBuilder extends MessageLiteOrBuilder {
}
