/*
 * Marker interface over MessageLiteOrBuilder, implemented by RecordHeader; it adds nothing.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordHeaderOrBuilder extends MessageLiteOrBuilder {
}
