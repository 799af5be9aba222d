/*
 * Marker interface over MessageLiteOrBuilder, implemented by ChatMessageFactory; it adds nothing.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyValueEntryOrBuilder extends MessageLiteOrBuilder {
}
