package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface for TimeStamp with no members of its own.
 */
public interface TimeStampOrBuilder extends MessageLiteOrBuilder {
}
