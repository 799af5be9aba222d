/*
 * Implemented by Raid; declares nothing beyond MessageLiteOrBuilder.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CountersOrBuilder extends MessageLiteOrBuilder {
}
