package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view of ErrorInfo; declares no accessors of its own.
 */
public interface ErrorInfoOrBuilder extends MessageLiteOrBuilder {
}
