package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view of Envelope; declares no accessors of its own.
 */
public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
}
