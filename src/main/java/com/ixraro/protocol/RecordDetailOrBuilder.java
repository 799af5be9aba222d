/*
 * Marker interface over MessageLiteOrBuilder, implemented by ItemData; it adds nothing.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordDetailOrBuilder extends MessageLiteOrBuilder {
}
